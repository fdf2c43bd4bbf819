package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry

/**
 * Sealed, so a when over these three models is exhaustive. Each passes its entry unchanged to
 * ChatFeedEntry.ConversationEntryModel.
 */
public sealed class InternalChatFeedEntry(
    entry: ConversationEntry
) : ChatFeedEntry.ConversationEntryModel(entry) {
    /**
     * Models entries in the [ChatFeed] that should be shown as a composed message (text or rich media) that has
     * been sent to the client directly.
     */
    class ComposedEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)

    /**
     * Models entries that can be ignored and skipped over in the [ChatFeed]. These entries are typically others from
     * the server that trigger actions in the client but aren't meant to be displayed.
     */
    class IgnoredEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)

    /**
     * Models entries that originated from the server. These entries should be interpreted as being part of the
     * automation.
     */
    class AutomatedEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)
}
