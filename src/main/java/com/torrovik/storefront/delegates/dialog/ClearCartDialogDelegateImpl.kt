/*
 * Runs a shop-bound action only when the cart suits that shop. If IsCartReadyForShopUseCase says
 * yes for the shop id, the action runs with no dialog. Otherwise the caller's handler opens a
 * clear-cart alert, and its buttons either clear the cart and go on or just close the alert.
 */
package com.torrovik.storefront.delegates.dialog

import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase

class ClearCartDialogDelegateImpl(
    private val isCartReadyForShopUseCase: IsCartReadyForShopUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val cartRepository: CartRepository,
) : ClearCartDialogDelegate {

    override fun checkCartAndProceedWith(
        alertDialogHandler: AlertDialogDisplayHandler,
        shopId: Int,
        onConfirmAction: () -> Unit,
    ) {
        if (isCartReadyForShopUseCase(shopId = shopId)) {
            onConfirmAction.invoke()
            return
        }

        alertDialogHandler.openAlertDialog(
            dialogType =
                DialogType.ClearCartAlertDialog(
                    shopName = cartRepository.shop?.name.orEmpty(),
                    onClearCartClicked = {
                        clearCartUseCase.clear()
                        onConfirmAction()
                        alertDialogHandler.closeAlertDialog()
                    },
                    onNoClicked = {
                        alertDialogHandler.closeAlertDialog()
                    },
                ),
        )
    }
}
