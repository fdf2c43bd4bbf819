/*
 * Defines the items a chat feed renders. Two wrapper types delegate to a ConversationEntry and add
 * display fields, and two standalone markers cover pre-chat receipts and date breaks. Wrappers
 * take contentType from the entry type's name and derive keyId from the identifier. Markers use a
 * fixed label plus a random UUID.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.common.domain.extensions.senderWithDisplayName
import java.util.UUID

public interface ChatFeedEntry {
    val timestamp: Long
    val contentType: String
    val keyId: String

    /**
     * The default entries list holds the entry itself only for QueuePosition. That makes a
     * queue-position item active, while any other type starts inactive.
     */
    class ProgressIndicatorModel(
        conversationEntry: ConversationEntry,
        entries: List<ConversationEntry> =
            when (conversationEntry.entryType) {
                ConversationEntryType.QueuePosition -> listOf(conversationEntry)
                else -> emptyList()
            },
    ) : TypingIndicatorModel(conversationEntry, entries) {
        // entryType comes through delegation from the wrapped entry.
        val isTypingIndicatorEntry: Boolean
            get() = entryType == ConversationEntryType.TypingIndicator ||
                entryType == ConversationEntryType.TypingStartedIndicator ||
                entryType == ConversationEntryType.TypingStoppedIndicator
    }

    open class TypingIndicatorModel(
        conversationEntry: ConversationEntry,
        val entries: List<ConversationEntry>,
    ) : ConversationEntry by conversationEntry, ChatFeedEntry {
        val isActive = entries.isNotEmpty()
        /**
         * Maps each entry to its senderWithDisplayName, in list order.
         */
        val participants: List<Participant> = entries.map { it.senderWithDisplayName }
        override val contentType = conversationEntry.entryType.name
        /**
         * Appending isActive gives the same identifier distinct keys per state, such as "abc-true"
         * and "abc-false".
         */
        override val keyId = "${conversationEntry.identifier}-$isActive"
        override val timestamp = conversationEntry.timestamp
    }

    open class ConversationEntryModel(conversationEntry: ConversationEntry) :
        ConversationEntry by conversationEntry, ChatFeedEntry {
        override val contentType = conversationEntry.entryType.name
        override val keyId = conversationEntry.identifier
        val isOutboundEntry = conversationEntry.sender.isLocal
        /**
         * Only inbound Message entries whose status is not Read count as unread. Outbound entries
         * never do.
         */
        val isUnread = !isOutboundEntry &&
            conversationEntry.status != ConversationEntryStatus.Read &&
            conversationEntry.entryType == ConversationEntryType.Message
        /**
         * Starts true and can be reassigned after construction.
         */
        var lastInGroup = true
    }

    class PreChatReceiptModel(override val timestamp: Long) : ChatFeedEntry {
        override val contentType = "PreChatReceipt"
        /**
         * The random UUID gives every new marker its own key, even when two markers share a
         * timestamp.
         */
        override val keyId = "$contentType-${UUID.randomUUID()}"
    }

    class DateBreakModel(override val timestamp: Long) : ChatFeedEntry {
        override val contentType = "DateBreakHeader"
        override val keyId = "$contentType-${UUID.randomUUID()}"
    }
}
