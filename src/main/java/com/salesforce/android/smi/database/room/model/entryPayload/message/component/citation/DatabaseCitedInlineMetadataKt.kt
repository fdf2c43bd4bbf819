@file:JvmName("DatabaseCitedInlineMetadataKt")

package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedInlineMetadata

/**
 * Helpers to map between the domain inline citation and its database row.
 */
fun CitedInlineMetadata.asEntity(parentId: Long): DatabaseCitedInlineMetadata =
    DatabaseCitedInlineMetadata(parentId = parentId, claim = claim, citedLocationOffset = citedLocationOffset)

fun DatabaseCitedInlineMetadata.asModel(): CitedInlineMetadata = CitedInlineMetadata(claim, citedLocationOffset)
