/*
 * Reports whether the UI state currently holds loaded order details.
 */
package com.torrovik.feature.orders.presentation.ui.details

private fun isOrderDataLoaded(uiState: UiState): Boolean {
    return uiState.orderDetailsState is OrderDetailsState.OrderDataLoaded
}
