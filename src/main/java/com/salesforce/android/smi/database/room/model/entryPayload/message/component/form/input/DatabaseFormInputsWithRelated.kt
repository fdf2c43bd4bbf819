/*
 * Groups one DatabaseFormInputs with its sections, which default to an empty list and are never
 * null.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

data class DatabaseFormInputsWithRelated(
    val base: DatabaseFormInputs,
    val sections: List<DatabaseSingleInputSectionWithRelated> = emptyList(),
)
