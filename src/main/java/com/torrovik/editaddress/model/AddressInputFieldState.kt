/*
 * Describes one address text field as data: its shown text, an optional error, and a callback
 * receiving each edit.
 */
package com.torrovik.editaddress.model

import androidx.compose.ui.text.input.KeyboardType

data class AddressInputFieldState(
    val hint: String,
    val text: String,
    val textError: String? = null,
    val testTag: String? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val maxLength: Int,
    val onTextChanged: (String) -> Unit,
)
