/*
 * Does the same update as ShowOrderDetailsWithOrders, but it calls ordersToUiState with only the
 * orders, the ID and the source, passing no throwable argument.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.feature.orders.domain.models.Order

private class ShowOrderDetailsWithOrdersDefault(
    private val model: OrderDetailsViewModel,
    private val orderDetailsID: OrderDetailsID,
    private val orderDetailsSource: OrderDetailsViewModel.OrderDetailsSource,
) {
    suspend operator fun invoke(orders: List<Order>) {
        // Reads the current UI state and writes back a copy, so every field except screenState
        // keeps its value.
        model._uiState.value = model._uiState.value.copy(
            screenState = model.ordersToUiState(
                orders = orders,
                orderDetailsID = orderDetailsID,
                source = orderDetailsSource,
            )
        )
    }
}
