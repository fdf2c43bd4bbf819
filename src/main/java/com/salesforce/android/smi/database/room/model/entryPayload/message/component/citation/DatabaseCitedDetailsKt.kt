/*
 * Converts citation details between the network domain model and the database pairing of one
 * details row plus its inline metadata rows, in both directions.
 */
@file:JvmName("DatabaseCitedDetailsKt")

package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

/**
 * Both the details row and every inline metadata row receive the caller's parentId.
 */
fun CitedDetails.asEntity(parentId: Long): DatabaseCitedDetailsWithRelated {
    return when (this) {
        is CitedDetails.InlineMetadataCitedDetails -> {
            val entity = DatabaseCitedDetails(parentId, citedDetailsType)
            val inlineMetadata = inlineMetadata.map { it.asEntity(parentId) }
            DatabaseCitedDetailsWithRelated(entity, inlineMetadata)
        }
    }
}

fun DatabaseCitedDetailsWithRelated.asModel(): CitedDetails.InlineMetadataCitedDetails {
    // The stored type decides which domain subtype is rebuilt from the related metadata.
    return when (entity.citedDetailsType) {
        CitedDetailsType.InlineMetadata -> {
            val inlineMetadata = inlineMetadata.map { it.asModel() }
            CitedDetails.InlineMetadataCitedDetails(inlineMetadata)
        }
    }
}
