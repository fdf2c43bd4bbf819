/*
 * Shared button builders for the dialogs in this package; each pairs a fixed label resource with
 * the caller's click handler.
 */
package com.torrovik.feature.dialog.presentation.configuration

import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.feature.dialog.presentation.R

fun getCloseButtonInfo(onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(R.string.dialog_close_btn, onClick)
}

fun getNoButtonInfo(onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(R.string.dialog_no_btn, onClick)
}
