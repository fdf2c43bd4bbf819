/*
 * Renders a design-time preview of InputField in five states, stacked in a left-aligned column
 * spaced by the theme's spacing8: no text, filled, disabled, Valid and Error. All fields use the
 * Default style and an empty trailing lambda, and leave shouldShowHintAndTextWhenTextIsNullOrBlank
 * at its default.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme

@Preview
@Composable
fun InputFieldStatesPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        InputField(
            hint = "First Name",
            style = InputFieldStyle.Default
        ) {}
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default
        ) {}
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            isEnabled = false
        ) {}
        // The Valid row and the Error row below it pass only state, so the same filled field
        // differs by state alone.
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            state = InputFieldState.Valid
        ) {}
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            state = InputFieldState.Error
        ) {}
    }
}
