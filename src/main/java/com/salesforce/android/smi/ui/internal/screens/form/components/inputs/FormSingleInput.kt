/*
 * Dispatches one form input to the composable for its concrete type, passing along its validation
 * error.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
internal fun FormSingleInput(
    input: Input,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    // Only the text input is given the change callback; the other three input types receive just
    // the input and its error.
    when (input) {
        is Input.DatePickerInput -> FormDatePickerInput(input, validationError)
        is Input.OptionPickerInput -> FormOptionPickerInput(input, validationError)
        is Input.SelectInput -> FormSelectInput(input, validationError)
        is Input.TextInput -> FormTextInput(
            textInput = input,
            validationError = validationError,
            onTextInputChanged = onInputChanged,
        )
    }
}
