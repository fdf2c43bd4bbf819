/*
 * Preview of the order details screen in the load error state, drawn through OrderScreenContent
 * with a fixed sample ID.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

/**
 * The empty onActionReported callback drops every action the screen reports.
 */
internal val OrderDetailsScreenLoadErrorPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp("MARTY"),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.LoadError
        ),
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        onActionReported = {}
    )
}
