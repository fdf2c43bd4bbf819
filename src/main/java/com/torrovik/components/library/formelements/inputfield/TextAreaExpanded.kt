/*
 * Provides an expanded multi-line text area by passing its inputs to BaseInputField in
 * InputFieldMode.TextArea.Expanded with the given maxCount. Like the search field, it holds no
 * state, so the caller supplies the text and applies changes from onTextChanged. The previews
 * render sample text with a maxCount of 150, in default and inverse colors.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * maxCount has no default and is forwarded unchanged inside the mode. isError is the only input
 * that sets InputFieldState.Error; when it is false, the state stays Default.
 */
@Composable
fun TextAreaExpanded(
    modifier: Modifier = Modifier,
    text: String = "",
    hint: String = "",
    maxCount: Int,
    isError: Boolean = false,
    isInverse: Boolean = false,
    isEnabled: Boolean = false,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChanged: (String) -> Unit
) {
    // No icon, end action or IME action is passed here, so those BaseInputField parameters keep
    // their own default values.
    BaseInputField(
        modifier = modifier,
        text = text,
        textStyle = SliceTheme.typography.inputFieldText,
        hint = hint,
        isEnabled = isEnabled,
        mode = InputFieldMode.TextArea.Expanded(maxCount),
        state = if(isError) InputFieldState.Error else InputFieldState.Default,
        capitalization = capitalization,
        inputFieldColors = if(isInverse) InputFieldDefaults.inverseColors() else InputFieldDefaults.defaultColors(),
        visualTransformation = visualTransformation,
        onTextChanged = onTextChanged
    )
}

@SysDevicePreviews
@Composable
private fun TextAreaExpandedPreview() {
    SliceAppTheme {
        Column {
            TextAreaExpanded(
                text = "Text",
                hint = "Hint text",
                maxCount = 150,
                onTextChanged = {}
            )
        }
    }
}

@SysDevicePreviews
@Composable
private fun InputFieldTextAreaExpandedInversePreview() {
    SliceAppTheme {
        Column {
            TextAreaExpanded(
                text = "Text",
                hint = "Hint text",
                maxCount = 150,
                isInverse = true,
                onTextChanged = {}
            )
        }
    }
}
