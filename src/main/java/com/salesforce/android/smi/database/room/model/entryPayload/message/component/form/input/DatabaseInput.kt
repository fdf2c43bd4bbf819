/*
 * Models stored form inputs as a sealed interface with text, date-picker and select variants, each
 * tied to a section by parentSectionId. Each variant defaults inputType to its own
 * Input.InputType, so code that checks inputType can find the matching variant's fields. Option
 * items for a select input are kept apart from it and joined through
 * DatabaseSelectInputWithRelated.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

sealed interface DatabaseInput {
    /**
     * A numeric key, unlike the String id of the input itself.
     */
    val parentSectionId: Long
    val id: String
    val label: String
    val hintText: String?
    val required: Boolean?
    val inputType: Input.InputType

    /**
     * Only textInputType lacks a default, so callers must always pass it, even if only as null.
     */
    class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : DatabaseInput

    /**
     * Dates stay as unparsed strings, and nothing here checks that startDate lies between
     * minimumDate and maximumDate.
     */
    class DatabaseDatePickerInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : DatabaseInput

    /**
     * The only data class among the variants, so it gets value equality and copy;
     * multipleSelection defaults to false and selectedOptionIndex to null.
     */
    data class DatabaseSelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : DatabaseInput {

        /**
         * Option items sit beside the select input, not inside it, and default to an empty list.
         */
        data class DatabaseSelectInputWithRelated(
            val base: DatabaseSelectInput,
            val optionItems: List<DatabaseOptionItem> = emptyList(),
        )
    }
}
