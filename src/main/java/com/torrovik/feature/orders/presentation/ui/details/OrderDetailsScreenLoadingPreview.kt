/*
 * Preview of the order details screen in the loading state, drawn through OrderScreenContent with
 * a fixed sample ID.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

/**
 * The empty onActionReported callback discards all reported actions.
 */
internal val OrderDetailsScreenLoadingPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp("MARTY"),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.Loading
        ),
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        onActionReported = {}
    )
}
