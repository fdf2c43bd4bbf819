package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Relation

/** A form section with the input it holds: a text, date picker or select input. */
data class DatabaseSingleInputSectionWithRelated(
    @Embedded
    val base: DatabaseSingleInputSection,
    @Relation(parentColumn = "id", entityColumn = "parentSectionId")
    val textInput: DatabaseInput.DatabaseTextInput? = null,
    @Relation(parentColumn = "id", entityColumn = "parentSectionId")
    val datePickerInput: DatabaseInput.DatabaseDatePickerInput? = null,
    @Relation(
        entity = DatabaseInput.DatabaseSelectInput::class,
        parentColumn = "id",
        entityColumn = "parentSectionId"
    )
    val selectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated? = null,
)
