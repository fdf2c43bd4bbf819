/*
 * Models every kind of entry payload as a subclass of one sealed class, so a when over a payload
 * can cover all kinds. Each subclass passes its ConversationEntryType to the base constructor,
 * which seeds the mutable serializableEntryType; entryType only reads that field back. Every
 * subclass except MessagePayload asks Moshi to generate its adapter.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context.SessionContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The payload of a conversation entry. Its type is read from and written to JSON as "entryType"
 * (serializableEntryType); each payload starts with its own type.
 */
sealed class EntryPayload(defaultEntryType: ConversationEntryType) {
    /**
     * Every subclass declares this as its first constructor parameter.
     */
    abstract val id: String

    /**
     * Starts as the subclass's default, for example Message for MessagePayload. Being a var, it
     * can later be set to a type the subclass does not imply, and entryType then reports that
     * value.
     */
    var serializableEntryType: ConversationEntryType = defaultEntryType

    /**
     * Has no backing field, so it always returns serializableEntryType's current value and the two
     * can never disagree.
     */
    val entryType: ConversationEntryType
        get() = serializableEntryType

    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val messageReason: MessageReason? = null,
        val wasRevised: Boolean? = null,
    ) : EntryPayload(ConversationEntryType.Message)

    /**
     * Carries a Message, as MessagePayload does, but is typed MessageUpdated, so code that
     * switches on entryType handles it separately.
     */
    @JsonClass(generateAdapter = true)
    data class MessageUpdatedPayload(
        override val id: String,
        val updatedMessage: Message,
    ) : EntryPayload(ConversationEntryType.MessageUpdated)

    /**
     * This is the only typing payload whose time field is named startedTimestamp; the started and
     * stopped payloads use timestamp.
     */
    @JsonClass(generateAdapter = true)
    data class TypingIndicatorPayload(
        override val id: String,
        val startedTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingIndicator)

    /**
     * The started and stopped payloads have the same fields and are told apart only by their class
     * and entry type.
     */
    @JsonClass(generateAdapter = true)
    data class TypingStartedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingStartedIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStoppedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingStoppedIndicator)

    /**
     * entries is a var: filterInvalid replaces it in place.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantChangedPayload(
        override val id: String,
        var entries: List<ParticipantChangedEntry>,
    ) : EntryPayload(ConversationEntryType.ParticipantChanged)

    /**
     * isEwtAvailable is set after construction; it is not a constructor parameter.
     */
    @JsonClass(generateAdapter = true)
    data class RoutingResultPayload(
        override val id: String,
        val recordId: String? = null,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String? = null,
        val estimatedWaitTime: EstimatedWaitTime? = null,
    ) : EntryPayload(ConversationEntryType.RoutingResult) {
        // Because it is declared in the body, it is left out of equals, hashCode, copy and
        // toString. copy() resets it to false, and two payloads that differ only here compare
        // equal.
        var isEwtAvailable: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType,
    ) : EntryPayload(ConversationEntryType.RoutingWorkResult)

    /**
     * position is a plain Int, and nothing here checks its range.
     */
    @JsonClass(generateAdapter = true)
    data class QueuePositionPayload(
        override val id: String,
        val pendingServiceRoutingId: String,
        val workItemId: String,
        val position: Int,
    ) : EntryPayload(ConversationEntryType.QueuePosition)

    /**
     * The delivery and read acknowledgements share the same fields.
     * acknowledgedConversationEntryIdentifier names the entry being acknowledged.
     */
    @JsonClass(generateAdapter = true)
    data class AcknowledgeDeliveryPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.AcknowledgeDelivery)

    @JsonClass(generateAdapter = true)
    data class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.AcknowledgeRead)

    /**
     * Holds its own conversationId, separate from the conversationId of the ConversationEntry that
     * carries it.
     */
    @JsonClass(generateAdapter = true)
    data class CloseConversationPayload(
        override val id: String,
        val conversationId: UUID,
    ) : EntryPayload(ConversationEntryType.CloseConversation)

    /**
     * Only the session id, channel address, conversation, status and start time are required. The
     * previous status, end time and ending role stay null unless given.
     */
    @JsonClass(generateAdapter = true)
    data class SessionStatusChangedPayload(
        override val id: String,
        val sessionId: String,
        val channelAddressIdentifier: String,
        val conversationId: UUID,
        val sessionStatus: SessionStatus,
        val sessionStartTime: Long,
        val sessionStatusPrev: SessionStatus? = null,
        val sessionEndTime: Long? = null,
        val sessionEndedByRole: String? = null,
    ) : EntryPayload(ConversationEntryType.SessionStatusChanged)

    /**
     * Wraps a single StreamingToken alongside the id.
     */
    @JsonClass(generateAdapter = true)
    data class StreamingTokenPayload(
        override val id: String,
        val streamingToken: StreamingToken,
    ) : EntryPayload(ConversationEntryType.StreamingToken)

    @JsonClass(generateAdapter = true)
    data class ProgressIndicatorPayload(
        override val id: String,
        val progressIndicator: ProgressIndicator,
    ) : EntryPayload(ConversationEntryType.ProgressIndicator)

    @JsonClass(generateAdapter = true)
    data class SessionContextPayload(
        override val id: String,
        val sessionContext: SessionContext,
    ) : EntryPayload(ConversationEntryType.SessionContext)

    /**
     * Keeps nothing but the id, for entries typed UnknownEntry.
     */
    @JsonClass(generateAdapter = true)
    data class UnknownEntryPayload(
        override val id: String,
    ) : EntryPayload(ConversationEntryType.UnknownEntry)
}
