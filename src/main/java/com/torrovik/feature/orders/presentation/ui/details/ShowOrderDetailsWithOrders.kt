/*
 * Rebuilds the screen state from a list of orders with the view model's ordersToUiState, using the
 * order details ID and the source fixed at construction.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.feature.orders.domain.models.Order

private class ShowOrderDetailsWithOrders(
    private val model: OrderDetailsViewModel,
    private val orderDetailsID: OrderDetailsID,
    private val orderDetailsSource: OrderDetailsViewModel.OrderDetailsSource,
) {
    /**
     * The throwable may be null, and it is passed to ordersToUiState unchanged.
     */
    suspend operator fun invoke(
        orders: List<Order>,
        e: Throwable?,
    ) {
        model._uiState.value = model._uiState.value.copy(
            screenState = model.ordersToUiState(
                orders = orders,
                orderDetailsID = orderDetailsID,
                source = orderDetailsSource,
                throwable = e,
            )
        )
    }
}
