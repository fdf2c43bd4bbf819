/*
 * Room entity pairing an entryId with a subject, keyed on both fields so each pair is stored at
 * most once.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

@Entity(
    primaryKeys = ["entryId", "subject"],
    tableName = "DatabaseConversationEntryParticipantCrossRef")
data class DatabaseConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String
)
