/*
 * Room entity pairing a UUID identifier with a subject, keyed on both so each pair appears at most
 * once.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import java.util.UUID

@Entity(
    primaryKeys = ["identifier", "subject"],
    tableName = "DatabaseConversationParticipantCrossRef")
data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String
)
