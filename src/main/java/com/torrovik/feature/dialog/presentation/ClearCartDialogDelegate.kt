/*
 * Declares one operation that takes a dialog handler, a shop id and a confirm callback; each
 * implementation decides when and whether the callback runs.
 */
package com.torrovik.feature.dialog.presentation

import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler

interface ClearCartDialogDelegate {
    fun checkCartAndProceedWith(
        alertDialogHandler: AlertDialogDisplayHandler,
        shopId: Int,
        onConfirmAction: () -> Unit
    )
}
