package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/** The entry's sender, shown under the display name that the entry carries (the sender's own when it carries none). */
internal val ConversationEntry.senderWithDisplayName: Participant
    get() = object : Participant by sender {
        override val displayName: String = senderDisplayName.ifEmpty { sender.displayName }
    }

/**
 * The entry as the chat feed shows it: an automated response message as an automated entry, any
 * other message as a composed one, and every other entry type as one the feed skips.
 */
internal val ConversationEntry.asChatFeedEntry: ChatFeedEntry
    get() = when {
        entryType != ConversationEntryType.Message -> InternalChatFeedEntry.IgnoredEntryModel(this)
        (payload as? EntryPayload.MessagePayload)?.messageReason == MessageReason.AutomatedResponse ->
            InternalChatFeedEntry.AutomatedEntryModel(this)
        else -> InternalChatFeedEntry.ComposedEntryModel(this)
    }

/** The plain text of a text message entry; null for any other entry. */
internal fun ConversationEntry.getRawText(): String? =
    ((payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.TextFormat)?.text

/** The participants' display names as one comma-separated list, e.g. "Bob, Alice". */
internal fun List<Participant>.defaultJoinToString(): String = joinToString(", ") { it.displayName }
