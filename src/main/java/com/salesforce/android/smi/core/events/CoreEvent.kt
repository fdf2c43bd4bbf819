/*
 * Defines the closed set of events the core emits: a wrapped server-sent connection event, an
 * error, and conversation events. Each conversation event takes its conversationId from the
 * wrapped entry, so listeners can route by conversation without opening the entry.
 */
package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.Event
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import java.util.UUID

sealed class CoreEvent : Event {

    /**
     * Internal, so only code in the same module can create or match it.
     */
    internal data class Connection(val event: ServerSentEvent.Connection) : CoreEvent()

    data class Error(
        val message: String,
        val exception: Exception = Exception(UNKNOWN_EXCEPTION),
    ) : CoreEvent() {
        companion object {
            const val UNKNOWN_EXCEPTION = "Unknown Exception"
        }
    }

    sealed class ConversationEvent(val conversationId: UUID) : CoreEvent() {
        data class Entry(val conversationEntry: ConversationEntry) :
            ConversationEvent(conversationEntry.conversationId)

        @Deprecated("Typing indicator events are deprecated")
        data class TypingIndicator(
            val conversationEntry: ConversationEntry,
            // Derived from the entry type when not given explicitly
            val status: TypingIndicatorStatus = when (conversationEntry.entryType) {
                /**
                 * Only TypingStoppedIndicator maps to Stopped; every other entry type yields
                 * Started.
                 */
                ConversationEntryType.TypingStoppedIndicator -> TypingIndicatorStatus.Stopped
                else -> TypingIndicatorStatus.Started
            },
        ) : ConversationEvent(conversationEntry.conversationId)

        data class QueuePosition(val conversationEntry: ConversationEntry) :
            ConversationEvent(conversationEntry.conversationId)

        data class ProgressIndicator(val conversationEntry: ConversationEntry) :
            ConversationEvent(conversationEntry.conversationId)
    }
}
