/*
 * Callbacks for the confirm and reject choices of a dialog.
 */
package com.torrovik.storefront.util

interface BasicDialogListener {
    fun onClickConfirm()
    fun onClickReject()
}
