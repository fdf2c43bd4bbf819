/*
 * Holds a snackbar message as an Int resource id, not text.
 */
package com.torrovik.feature.account.presentation.paymentmethod.model

data class SnackbarState(
    val messageRes: Int,
)
