package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import androidx.room.Entity
import androidx.room.PrimaryKey

/** @suppress */
@Entity(tableName = "experience_type_choices")
data class DatabaseExperienceTypeChoices(
    @PrimaryKey val id: String,
    val parentEntryId: String,
    val message: String?,
    val targetType: String,
    val targetProperty: String?,
    val sourceType: String?,
    val optionType: String
)
