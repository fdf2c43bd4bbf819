/*
 * Pairs a button's string resource label with its click action.
 */
package com.torrovik.components.library.dialog.model

import androidx.annotation.StringRes

data class ButtonInfo(
    @StringRes val label: Int,
    val onClick: () -> Unit,
)
