package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import androidx.room.Entity
import androidx.room.PrimaryKey

/** @suppress */
@Entity(tableName = "experience_types")
data class DatabaseExperienceType(
    @PrimaryKey val parentEntryId: String,
    val message: String,
    val values: List<Map<String, Any>>
) {
    companion object {
        /** The table and key column as the generated ExperienceTypeDao_Impl queries them. */
        const val TABLE_NAME = "DatabaseExperienceType"
        const val ENTRY_ID_COLUMN = "parentEntryId"
    }
}
