package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

/** @suppress */
@Entity(tableName = "experience_type_responses")
data class DatabaseExperienceTypeResponse(
    @PrimaryKey val id: String,
    val parentEntryId: String,
    val responseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType,
    val selectedValues: List<Map<String, Any>>
)
