/*
 * Preview of the order details screen in the network error state, drawn through OrderScreenContent
 * with a fixed sample ID.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

/**
 * Actions reported from the screen go to an empty callback and are ignored.
 */
internal val OrderDetailsScreenNetworkErrorPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp("MARTY"),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.NetworkError
        ),
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        onActionReported = {}
    )
}
