package com.salesforce.android.smi.database.mapper.entryPayload.message.component.experienceType

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

/**
 * Maps to a @DatabaseExperienceTypeChoices from an ExperienceTypeFormat.
 */
fun mapToDatabaseExperienceTypeChoices(parentEntryId: String, input: ChoicesFormat.ExperienceTypeFormat): DatabaseExperienceTypeChoices {
    // parentEntryId fills both id and parentEntryId, so rows built here always hold the
    // same value in the two columns. The remaining fields are copied from the format unchanged.
    return DatabaseExperienceTypeChoices(
        id = parentEntryId,
        parentEntryId = parentEntryId,
        message = input.message,
        targetType = input.targetType,
        targetProperty = input.targetProperty,
        sourceType = input.sourceType,
        optionType = input.optionType,
    )
}
