/*
 * Confirm and reject callbacks that also receive the initiator's simple class name.
 */
package com.torrovik.storefront.util

interface BasicDialogListenerWithInitiator {
    fun onClickConfirm(initiatorClassSimpleName: String)
    fun onClickReject(initiatorClassSimpleName: String)
}
