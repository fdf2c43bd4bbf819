/*
 * Records what was entered for one form input as a sealed interface with one data class per kind,
 * each fixing inputValueType to its constant. Free entries are held as a typed Value, while chosen
 * options are kept as SelectionsOptionItem entries that carry only an option id and an optional
 * title.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * What was entered for one input of a form.
 */
sealed interface InputValue {
    val id: String
    val label: String?
    val inputValueType: InputValueType

    enum class InputValueType {
        SingleInputValue,
        SelectedOptionsInputValue,
    }

    data class SingleInputValue(
        override val id: String,
        override val label: String?,
        val value: Value,
    ) : InputValue {
        override val inputValueType = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val id: String,
        override val label: String?,
        val value: List<OptionItem.SelectionsOptionItem>,
    ) : InputValue {
        override val inputValueType = InputValueType.SelectedOptionsInputValue
    }
}
