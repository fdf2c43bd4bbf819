/*
 * Maps a cited reference between its domain model and its database row, in both directions. Each
 * side is an exhaustive when with a single case. Adding a CitedReference subtype or a
 * CitedReferenceType constant therefore stops this file compiling until a branch is added here.
 */
@file:JvmName("DatabaseCitedReferenceKt")

package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * Helpers to map between the domain cited reference and its database row.
 */
fun CitedReference.asEntity(parentId: Long): DatabaseCitedReference = when (this) {
    is CitedReference.LinkCitedReference -> DatabaseCitedReference(parentId, citedReferenceType, link.url, recordId, label)
}

/**
 * The stored type column picks the subtype. The url is wrapped back into a CitationLink, and
 * recordId and label are copied as stored.
 */
fun DatabaseCitedReference.asModel(): CitedReference = when (citedReferenceType) {
    CitedReferenceType.Link -> CitedReference.LinkCitedReference(CitationLink(url), recordId, label)
}
