/*
 * Immutable value that records a session status change in a conversation, which a UUID
 * conversation id and a channel address identifier identify.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import java.util.UUID

/**
 * Only the current status and start time are required; the previous status, end time and ending
 * role default to null when absent.
 */
data class DatabaseSessionStatusChanged(
    val id: String,
    val sessionId: String,
    val channelAddressIdentifier: String,
    val conversationId: UUID,
    val sessionStatus: SessionStatus,
    val sessionStartTime: Long,
    val sessionStatusPrev: SessionStatus? = null,
    val sessionEndTime: Long? = null,
    val sessionEndedByRole: String? = null,
    val parentEntryId: String = "asd"
)
