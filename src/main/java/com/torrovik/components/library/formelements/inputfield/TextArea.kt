/*
 * Wraps BaseInputField as a text area, turning the isError and isInverse flags into the field's
 * state and color set and passing the other arguments through unchanged. Two previews render it
 * inside SliceAppTheme, one with text and one with only a hint on inverse colors.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TextArea(
    modifier: Modifier = Modifier,
    text: String = "",
    hint: String = "",
    isError: Boolean = false,
    isInverse: Boolean = false,
    isEnabled: Boolean = true,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChanged: (String) -> Unit,
) {

    // The mode is always InputFieldMode.TextArea.Default, so callers cannot change it here. The
    // function keeps no state of its own, so the shown text changes only when the caller passes a
    // new value, usually the one received in onTextChanged.
    BaseInputField(
        modifier = modifier,
        text = text,
        hint = hint,
        onTextChanged = onTextChanged,
        textStyle = SliceTheme.typography.inputFieldText,
        state = if (isError) InputFieldState.Error else InputFieldState.Default,
        mode = InputFieldMode.TextArea.Default,
        inputFieldColors = if (isInverse) InputFieldDefaults.inverseColors() else InputFieldDefaults.defaultColors(),
        capitalization = capitalization,
        visualTransformation = visualTransformation,
        isEnabled = isEnabled,
    )
}

@Preview
@Composable
private fun TextAreaPreview() {
    SliceAppTheme {
        TextArea(
            text = "Enter your name",
            onTextChanged = { },
        )
    }
}

@Preview
@Composable
private fun TextAreaInversePreview() {
    SliceAppTheme {
        // Empty text with a hint and inverse colors.
        TextArea(
            text = "",
            hint = "Enter a note",
            onTextChanged = { },
            isInverse = true,
        )
    }
}
