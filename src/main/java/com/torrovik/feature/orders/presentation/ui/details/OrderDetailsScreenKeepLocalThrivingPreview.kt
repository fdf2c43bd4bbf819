package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

/**
 * Shows the KeepLocalThriving state, whose only input is the city; reported actions are
 * ignored here.
 */
internal val OrderDetailsScreenKeepLocalThrivingPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp("ID"),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.KeepLocalThriving(
                city = "CITY"
            )
        ),
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        onActionReported = {}
    )
}
