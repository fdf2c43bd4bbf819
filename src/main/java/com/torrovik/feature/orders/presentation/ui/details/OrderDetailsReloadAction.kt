/*
 * Reloads one order through the view model's orders repository, syncing by numeric id for Regular
 * IDs and by uuid for WebToApp IDs.
 */
package com.torrovik.feature.orders.presentation.ui.details

private class OrderDetailsReloadAction(
    private val orderDetailsID: OrderDetailsID,
    private val model: OrderDetailsViewModel,
) {
    suspend operator fun invoke() {
        when (orderDetailsID) {
            is OrderDetailsID.Regular -> model.ordersRepository.syncOrderById(orderDetailsID.id)
            is OrderDetailsID.WebToApp -> model.ordersRepository.syncOrderByUuid(orderDetailsID.uuid)
        }
    }
}
