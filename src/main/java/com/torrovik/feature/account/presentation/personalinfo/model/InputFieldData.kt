/*
 * Bundles one input field's value, hint, nullable error, keyboard type and change callback;
 * maxLength defaults to null.
 */
package com.torrovik.feature.account.presentation.personalinfo.model

import androidx.compose.ui.text.input.KeyboardType

data class InputFieldData(
    val input: String?,
    val hint: String?,
    val error: Int?,
    val keyboardType: KeyboardType,
    val testTag: String?,
    val onChange: (String) -> Unit,
    val maxLength: Int? = null,
)
