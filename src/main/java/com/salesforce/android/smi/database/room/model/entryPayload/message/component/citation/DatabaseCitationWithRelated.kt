/*
 * Room relation that joins a citation row with its cited reference and optional cited details.
 * Both children are matched by their parent_id column against the citation's generated id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Embedded
import androidx.room.Relation

data class DatabaseCitationWithRelated(
    @Embedded
    val entity: DatabaseCitation,
    @Relation(
        parentColumn = "message_component_citation_id",
        entityColumn = "parent_id"
    )
    val citedReference: DatabaseCitedReference,
    @Relation(
        parentColumn = "message_component_citation_id",
        entityColumn = "parent_id"
    )
    val citedDetails: DatabaseCitedDetailsWithRelated?
)
