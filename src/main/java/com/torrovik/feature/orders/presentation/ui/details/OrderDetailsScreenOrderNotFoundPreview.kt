/*
 * Preview of the order details screen in the order-not-found state, drawn through
 * OrderScreenContent.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

/**
 * No data beyond the state is needed, and the empty callback ignores any reported actions.
 */
internal val OrderDetailsScreenOrderNotFoundPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp(""),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.OrderNotFound
        ),
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        onActionReported = {}
    )
}
