/*
 * Holds one participant change for an entry, made up of the operation, a display name and a unit
 * id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

class DatabaseEntries(
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName:String,
    val unitId: Long = 0L,
)
