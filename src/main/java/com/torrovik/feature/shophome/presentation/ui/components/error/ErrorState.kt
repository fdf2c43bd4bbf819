/*
 * Holds the message and the retry button label for the shop home error row.
 */
package com.torrovik.feature.shophome.presentation.ui.components.error

internal data class ErrorState(
    val text: String,
    val button: String
)
