/*
 * Holds the header of a form: title, message, optional confirm message and raw inputs, tied to a
 * parent entry by parentEntryId.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

/**
 * Not a data class, so two instances compare by identity; type defaults to Inputs and inputs to
 * null.
 */
class DatabaseFormInputs(
    val parentEntryId: String,
    val formTitle: String,
    val message: String,
    val inputs: List<Map<String, Any>>? = null,
    val confirmMessage: String? = null,
    val type: FormFormat.FormFormatType? = FormFormat.FormFormatType.Inputs,
)
