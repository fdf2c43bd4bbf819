/*
 * Lists the kinds of conversation entry. Each EntryPayload subclass passes one of these constants
 * as its default type.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

public enum class ConversationEntryType {
    Message,
    QueuePosition,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    /**
     * The DatabaseActiveParticipant view matches entryType against the text ParticipantChanged, so
     * renaming this constant changes which rows that view finds.
     */
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    AcknowledgeDelivery,
    AcknowledgeRead,
    CloseConversation,
    SessionStatusChanged,
    MessageUpdated,
    StreamingToken,
    ProgressIndicator,
    SessionContext,
    UnknownEntry,
}
