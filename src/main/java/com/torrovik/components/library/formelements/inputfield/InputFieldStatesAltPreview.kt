/*
 * Renders a design-time preview of five InputField variants in a left-aligned column, spaced by
 * the theme's spacing8: no text, filled, disabled, Valid and Error. Every field passes
 * shouldShowHintAndTextWhenTextIsNullOrBlank = true and an empty trailing lambda. That flag is the
 * only difference from the sibling states preview.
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
fun InputFieldStatesAltPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // Omits text, so this row shows InputField with its default text next to the hint.
        InputField(
            hint = "First Name",
            style = InputFieldStyle.Default,
            shouldShowHintAndTextWhenTextIsNullOrBlank = true
        ) {}
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            shouldShowHintAndTextWhenTextIsNullOrBlank = true
        ) {}
        // Same text as the row above with isEnabled set to false, so only the disabled look
        // changes.
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            shouldShowHintAndTextWhenTextIsNullOrBlank = true,
            isEnabled = false
        ) {}
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            state = InputFieldState.Valid,
            shouldShowHintAndTextWhenTextIsNullOrBlank = true
        ) {}
        InputField(
            text = "Oliver",
            hint = "First Name",
            style = InputFieldStyle.Default,
            state = InputFieldState.Error,
            shouldShowHintAndTextWhenTextIsNullOrBlank = true
        ) {}
    }
}
