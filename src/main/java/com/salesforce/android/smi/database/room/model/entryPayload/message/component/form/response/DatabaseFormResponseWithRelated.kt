package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.Embedded
import androidx.room.Relation

/** A form response with its record results and errors. */
data class DatabaseFormResponseWithRelated(
    @Embedded
    val base: DatabaseFormResponse,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId")
    val recordResults: List<DatabaseRecordResult> = emptyList(),
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId")
    val errors: List<DatabaseFormError> = emptyList(),
)
