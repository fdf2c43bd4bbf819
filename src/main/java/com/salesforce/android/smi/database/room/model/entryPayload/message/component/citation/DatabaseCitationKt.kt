/*
 * Maps citations between their domain and Room forms. Saving first inserts a bare citation row
 * through the caller's saveBlock to get its generated id, then builds the reference and details
 * children keyed by that id. Reading turns a loaded row and its children back into a Citation.
 */
@file:JvmName("DatabaseCitationKt")

package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent

/**
 * Helpers to map between the domain citation and database citation objects.
 */
suspend fun Citation.asEntity(entryId: String, saveBlock: suspend (DatabaseCitation) -> Long): DatabaseCitationWithRelated {
    // The id returned by saveBlock replaces the default 0. For example, an insert that returns 7
    // gives both children parent id 7.
    return asEntity(DatabaseCitation(parentEntryId = entryId).let { it.copy(id = saveBlock(it)) })
}

/**
 * The citation must already have its real id, because both children copy it as their parent id.
 */
fun Citation.asEntity(citation: DatabaseCitation): DatabaseCitationWithRelated {
    return DatabaseCitationWithRelated(
        citation,
        citedReference.asEntity(citation.id),
        citedDetails?.asEntity(citation.id)
    )
}

fun DatabaseCitationWithRelated.asModel(): Citation {
    return Citation(citedReference.asModel(), citedDetails?.asModel())
}

fun List<DatabaseCitationWithRelated>?.asModel(): CitationContent? {
    // A null list and an empty list both give null, not an empty CitationContent.
    return if (isNullOrEmpty()) {
        null
    } else {
        CitationContent(map { it.asModel() })
    }
}
