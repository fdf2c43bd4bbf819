package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * One participant who joined or left, as listed by a participant changed payload.
 */
data class ParticipantChangedEntry(
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val participant: Participant,
)
