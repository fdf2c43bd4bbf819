/*
 * Room entity pairing a numeric unitId with a subject; its composite key prevents duplicate pairs.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(
    primaryKeys = ["unitId", "subject"],
    tableName = "DatabaseEntriesParticipantCrossRef")
data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String
)
