/*
 * Builds the database row for an experience-type choices response, linking it to its conversation
 * entry through parentEntryId.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.message.component.experienceType

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat

import java.util.UUID

/**
 * Maps to a @DatabaseExperienceTypeResponse from a ChoicesResponseFormat.ExperienceTypeFormat.
 */
fun mapToDatabaseExperienceTypeResponse(parentEntryId: String, input: ChoicesResponseFormat.ExperienceTypeFormat): DatabaseExperienceTypeResponse {
    // Each call creates a fresh random UUID as the id, so mapping the same response twice gives
    // two objects with different ids. The when expression has a single branch and no else, so that
    // branch covers every case of the response type. A new response subtype would need its own
    // branch here before this compiles.
    return DatabaseExperienceTypeResponse(
        id = UUID.randomUUID().toString(),
        parentEntryId = parentEntryId,
        responseType = input.experienceTypeResponse.responseType,
        selectedValues = when (val response = input.experienceTypeResponse) {
            is ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection -> response.selectedValues
        },
    )
}
