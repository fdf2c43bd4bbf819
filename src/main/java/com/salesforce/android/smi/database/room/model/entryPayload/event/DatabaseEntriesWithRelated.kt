/*
 * Groups an entries record with its participant and, when one exists, its client menu.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.DatabaseParticipant

data class DatabaseEntriesWithRelated(
    val base: DatabaseEntries,
    val participant: DatabaseParticipant,
    val clientMenu: DatabaseParticipantMenuWithRelated?,
)
