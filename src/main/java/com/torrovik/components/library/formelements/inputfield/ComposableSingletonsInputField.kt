/*
 * Holds fixed composable lambdas that each render InputField with hard-coded arguments, either one
 * field alone or a column of four Onboarding fields spaced by SliceTheme.dimens.spacing8. Every
 * onTextChanged callback is an empty lambda and every text argument is a constant, so each edit is
 * dropped and each lambda always draws the same states. The lambdas share no state and can be
 * invoked in any order.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

object `ComposableSingletons$InputFieldKt` {

    /**
     * Default style with empty text, so only the hint has content.
     */
    internal val lambda_1: @Composable () -> Unit = {
        InputField(text = "", hint = "First Name", style = InputFieldStyle.Default, onTextChanged = {})
    }

    /**
     * Same Default field filled with a value, to compare against the empty one.
     */
    internal val lambda_2: @Composable () -> Unit = {
        InputField(hint = "First Name", text = "Oliver", style = InputFieldStyle.Default, onTextChanged = {})
    }

    // Onboarding style in its empty, filled, valid and error states
    internal val lambda_3: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
        ) {
            // Text is omitted here, leaving InputField's own default for it.
            InputField(hint = "First Name", style = InputFieldStyle.Onboarding, onTextChanged = {})
            InputField(hint = "First Name", style = InputFieldStyle.Onboarding, text = "Oliver", onTextChanged = {})
            InputField(hint = "First Name", state = InputFieldState.Valid, style = InputFieldStyle.Onboarding, text = "Oliver", onTextChanged = {})
            InputField(hint = "First Name", state = InputFieldState.Error, style = InputFieldStyle.Onboarding, text = "Oliver", onTextChanged = {})
        }
    }

    /**
     * Repeats the four Onboarding states, with isEnabled = true passed explicitly to every field.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
        ) {
            InputField(hint = "First Name", style = InputFieldStyle.Onboarding, isEnabled = true, onTextChanged = {})
            InputField(hint = "First Name", style = InputFieldStyle.Onboarding, text = "Oliver", isEnabled = true, onTextChanged = {})
            InputField(hint = "First Name", state = InputFieldState.Valid, style = InputFieldStyle.Onboarding, text = "Oliver", isEnabled = true, onTextChanged = {})
            InputField(hint = "First Name", state = InputFieldState.Error, style = InputFieldStyle.Onboarding, text = "Oliver", isEnabled = true, onTextChanged = {})
        }
    }
}
