/*
 * Callback that the error dialog's owner supplies to react when the OK button is pressed.
 */
package com.torrovik.storefront.view

interface ErrorDialogFragmentListener {
    fun onClickOk()
}
