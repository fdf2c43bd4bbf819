/*
 * Pairs a message with a drawable resource for SnackbarManager to show.
 */
package com.torrovik.core.ui.snackbar

import androidx.annotation.DrawableRes

data class SnackbarUI(
    val message: String,
    @DrawableRes
    val iconRes: Int,
)
