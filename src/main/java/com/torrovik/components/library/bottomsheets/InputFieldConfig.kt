/*
 * Holds the settings for an input field: hint text, button label, keyboard type, and an optional
 * leading icon with its content description.
 */
package com.torrovik.components.library.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.input.KeyboardType

internal data class InputFieldConfig(
    val hint: String = "",
    val buttonLabel: String = "",
    val keyboardType: KeyboardType = KeyboardType.Text,
    @DrawableRes val startIconResId: Int? = null,
    val startIconContentDescription: String = "",
)
