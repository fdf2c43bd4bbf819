/*
 * Wraps BaseInputField in a simpler composable that turns its own enums into Compose and theme
 * values, then forwards everything else unchanged. It maps the style to a text style from
 * SliceTheme.typography, maps its two-value IME action onto Compose's ImeAction, and picks one of
 * two color sets by isInverse. The previews render each style, plain and inverse, inside
 * SliceAppTheme.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * style has no default, so every caller must choose one. onTextChanged comes last so it can be
 * passed as a trailing lambda, as the previews do, while the keyboard callbacks default to null
 * and are passed on as given.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    text: String = "",
    hint: String = "",
    style: InputFieldStyle,
    startIconResId: Int? = null,
    startIconContentDescription: String = "",
    state: InputFieldState = InputFieldState.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: InputFieldImeAction = InputFieldImeAction.Done,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isInverse: Boolean = false,
    isEnabled: Boolean = true,
    onDoneEvent: (KeyboardActionScope.() -> Unit)? = null,
    onNextEvent: (KeyboardActionScope.() -> Unit)? = null,
    onTextChanged: (String) -> Unit
) {
    // This when is exhaustive over the enum, so a new InputFieldStyle value will not compile until
    // it gets a text style here; Onboarding uses the large variant.
    val inputFieldTextStyle = when (style) {
        InputFieldStyle.Default -> SliceTheme.typography.inputFieldText
        InputFieldStyle.Onboarding -> SliceTheme.typography.inputFieldTextLarge
    }

    // Callers can only ask for Next or Done, because the public parameter is this two-value type
    // rather than ImeAction itself.
    val imeActionComposable = when (imeAction) {
        InputFieldImeAction.Next -> ImeAction.Next
        InputFieldImeAction.Done -> ImeAction.Done
    }

    // The color set depends only on isInverse; state and isEnabled are not read here and are
    // forwarded unchanged.
    val colors = if (isInverse) {
        InputFieldDefaults.inverseColors()
    } else {
        InputFieldDefaults.defaultColors()
    }

    BaseInputField(
        modifier = modifier,
        text = text,
        textStyle = inputFieldTextStyle,
        hint = hint,
        isEnabled = isEnabled,
        state = state,
        startIconResId = startIconResId,
        startIconContentDescription = startIconContentDescription,
        keyboardType = keyboardType,
        imeAction = imeActionComposable,
        capitalization = capitalization,
        inputFieldColors = colors,
        visualTransformation = visualTransformation,
        onDoneEvent = onDoneEvent,
        onNextEvent = onNextEvent,
        onTextChanged = onTextChanged
    )
}

/**
 * The previews pass an empty lambda as onTextChanged, so the shown text stays fixed at "text".
 */
@Preview
@Composable
private fun InputFieldPreview() {
    SliceAppTheme {
        InputField(
            text = "text",
            hint = "ZIP code",
            style = InputFieldStyle.Default
        ) {}
    }
}

@Preview
@Composable
private fun InputFieldInversePreview() {
    SliceAppTheme {
        InputField(
            text = "text",
            hint = "ZIP code",
            isInverse = true,
            style = InputFieldStyle.Default
        ) {}
    }
}

@Preview
@Composable
private fun OnboardingInputFieldPreview() {
    SliceAppTheme {
        InputField(
            text = "text",
            hint = "ZIP code",
            style = InputFieldStyle.Onboarding
        ) {}
    }
}

@Preview
@Composable
private fun OnboardingInputFieldInversePreview() {
    SliceAppTheme {
        InputField(
            text = "text",
            hint = "ZIP code",
            isInverse = true,
            style = InputFieldStyle.Onboarding
        ) {}
    }
}
