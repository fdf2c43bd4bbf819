package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * A form's single-choice input: tapping an option selects it, tapping the selected one clears it;
 * the choice is kept in the input's value.
 */
@Composable
internal fun FormOptionPickerInput(
    optionPickerInput: Input.OptionPickerInput,
    validationError: Input.ValidationError?,
) {
    val value = remember(optionPickerInput.id) { mutableStateOf(optionPickerInput.value) }
    FormOptionPicker(
        optionItems = optionPickerInput.optionItems,
        item = value.value,
        validationError = validationError,
        onItemSelected = { optionItem ->
            val selected = if (value.value?.optionId == optionItem.optionId) null else optionItem
            value.value = selected
            optionPickerInput.value = selected
        },
    )
}
