/*
 * Binds an outlined text field to a form text input. Local state mirrors the input's value, so the
 * field recomposes as the user types. The input's settings choose the label, placeholder, prefix,
 * single-line mode and keyboard type. A validation error becomes supporting text and switches the
 * field to its error style.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString

/**
 * A form's text input: the entered text is kept in the input's value, cut at its maximum
 * character count, and every change is reported through onTextInputChanged.
 */
@Composable
internal fun FormTextInput(
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onTextInputChanged: () -> Unit,
) {
    // Keyed on the input id, so switching to another input restarts from that input's stored text.
    val value = remember(textInput.id) { mutableStateOf(textInput.value) }
    val errorMessage = validationError?.mapToString(LocalContext.current)
    // take keeps the first N characters. With a limit of 5, pasting "abcdefg" stores "abcde"; with
    // no limit the text passes unchanged. The callback runs after both values are stored, so a
    // listener sees the new text.
    OutlinedTextField(
        value = value.value,
        onValueChange = { text ->
            val limited = textInput.maximumCharacterCount?.let { text.take(it) } ?: text
            value.value = limited
            textInput.value = limited
            onTextInputChanged()
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = textInput.title.title) },
        placeholder = textInput.placeholder?.let { { Text(text = it) } },
        prefix = textInput.prefixText?.let { { Text(text = it) } },
        supportingText = errorMessage?.let { { Text(text = it) } },
        isError = errorMessage != null,
        singleLine = textInput.textInputType != Input.TextInput.TextInputType.Multiline,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (textInput.textContentType) {
                // Only these three content types change the keyboard. Any other type, or none,
                // gets the plain text keyboard.
                Input.TextInput.TextContentType.EmailAddress -> KeyboardType.Email
                Input.TextInput.TextContentType.TelephoneNumber -> KeyboardType.Phone
                Input.TextInput.TextContentType.URL -> KeyboardType.Uri
                else -> KeyboardType.Text
            },
        ),
    )
}
