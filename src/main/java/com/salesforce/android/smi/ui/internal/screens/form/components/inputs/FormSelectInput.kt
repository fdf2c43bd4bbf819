/*
 * Renders a select-type form input as an option picker and keeps the selection in Compose state
 * keyed by the input's id. It writes that state back onto the input object on each recomposition.
 * Taps toggle options, either adding to the list or replacing it, depending on whether multiple
 * selection is allowed.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormSelectInput(
    selectInput: Input.SelectInput,
    validationError: Input.ValidationError?,
) {
    // Keyed on the id, so switching to a different input resets the remembered selection to that
    // input's own value.
    val value = remember(selectInput.id) { mutableStateOf(selectInput.value) }
    selectInput.value = value.value

    val icon = when (selectInput.multipleSelection) {
        true -> MaterialTheme.icons.check
        false -> MaterialTheme.icons.check
    }

    FormOptionPicker(
        optionItems = selectInput.optionItems,
        selectedOptionItems = value.value,
        validationError = validationError,
        painter = icon,
        onItemSelected = { optionItem ->
            val selectedOptions = selectInput.value.toMutableList()

            val optionItemIndex = selectedOptions.indexOfFirst { it.optionId == optionItem.optionId }
            if (optionItemIndex == -1) {
                // Reached only for an unselected option: multi-select appends, so [A] plus B gives
                // [A, B], while single-select replaces, so [A] plus B gives [B].
                when (selectInput.multipleSelection) {
                    true -> selectedOptions.add(optionItem)
                    false -> {
                        selectedOptions.clear()
                        selectedOptions.add(optionItem)
                    }
                }
            } else {
                // Tapping an already selected option removes it, so a single-select [A] tapped on
                // A becomes empty.
                selectedOptions.removeAt(optionItemIndex)
            }

            value.value = selectedOptions
        },
    )
}
