/*
 * Holds the message and retry-button label shown together by the error row.
 */
package com.torrovik.core.ui.components.error

data class ErrorState(
    val text: String,
    val button: String
)
