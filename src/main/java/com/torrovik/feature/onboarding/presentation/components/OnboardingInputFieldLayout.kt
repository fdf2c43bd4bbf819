/*
 * Renders a titled text input for onboarding screens, with a full-width label above an InputField
 * that is spaced below it. The caller owns the text: it passes the value in and receives edits
 * through onTextChange. Both the done and the next IME actions only hide the software keyboard.
 */
package com.torrovik.feature.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType

import com.torrovik.components.library.formelements.inputfield.InputField
import com.torrovik.components.library.formelements.inputfield.InputFieldImeAction
import com.torrovik.components.library.formelements.inputfield.InputFieldStyle
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun OnboardingInputFieldLayout(
    text: String,
    title: String,
    hint: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    imeAction: InputFieldImeAction = InputFieldImeAction.Next,
) {
    // The controller is nullable, so the hide calls below do nothing when no controller is
    // provided.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label spans the full width in the theme's itemLabel15 style, and the field's
        // spacing8 top padding separates it from the input.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.itemLabel15,
        )
        // The IME callbacks are wrapped in remember keyed on the controller, so the same lambdas
        // are reused across recompositions and rebuilt only when the controller changes.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SliceTheme.dimens.spacing8),
            text = text,
            hint = hint,
            style = InputFieldStyle.Default,
            keyboardType = keyboardType,
            isEnabled = enabled,
            imeAction = imeAction,
            onTextChanged = onTextChange,
            // Hides the keyboard when the IME action is triggered
            onDoneEvent = remember(softwareKeyboardController) {
                { _: KeyboardActionScope -> softwareKeyboardController?.hide() }
            },
            onNextEvent = remember(softwareKeyboardController) {
                { _: KeyboardActionScope -> softwareKeyboardController?.hide() }
            },
        )
    }
}
