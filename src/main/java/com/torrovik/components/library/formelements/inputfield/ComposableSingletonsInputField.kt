package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

/**
 * Every lambda here is built once, when the object is first accessed, so each use gets the same
 * instance.
 */
object `ComposableSingletons$InputFieldKt` {

    /**
     * Empty value with a placeholder, the state where only the placeholder text shows.
     */
    internal val lambda_1: @Composable () -> Unit = {
        InputField(value = "", defaultPlaceholder = "First Name", onValueChange = {})
    }

    /**
     * Same field with "Oliver" as its value.
     */
    internal val lambda_2: @Composable () -> Unit = {
        InputField(defaultPlaceholder = "First Name", value = "Oliver", onValueChange = {})
    }

    // Onboarding style in its empty, filled, valid and error states
    internal val lambda_3: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
        ) {
            // No value argument, so this row takes InputField's default value.
            InputField(defaultPlaceholder = "First Name", style = InputFieldStyle.Onboarding, onValueChange = {})
            InputField(defaultPlaceholder = "First Name", style = InputFieldStyle.Onboarding, value = "Oliver", onValueChange = {})
            InputField(defaultPlaceholder = "First Name", state = InputFieldState.Valid, style = InputFieldStyle.Onboarding, value = "Oliver", onValueChange = {})
            InputField(defaultPlaceholder = "First Name", state = InputFieldState.Error, style = InputFieldStyle.Onboarding, value = "Oliver", onValueChange = {})
        }
    }

    /**
     * Same four rows as lambda_3, but each one passes isEnabled = true explicitly.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
        ) {
            InputField(defaultPlaceholder = "First Name", style = InputFieldStyle.Onboarding, isEnabled = true, onValueChange = {})
            InputField(defaultPlaceholder = "First Name", style = InputFieldStyle.Onboarding, value = "Oliver", isEnabled = true, onValueChange = {})
            InputField(defaultPlaceholder = "First Name", state = InputFieldState.Valid, style = InputFieldStyle.Onboarding, value = "Oliver", isEnabled = true, onValueChange = {})
            InputField(defaultPlaceholder = "First Name", state = InputFieldState.Error, style = InputFieldStyle.Onboarding, value = "Oliver", isEnabled = true, onValueChange = {})
        }
    }
}
