/*
 * Renders the order screen inside SliceTheme with only the NetworkError state set, so the network
 * error content can be checked alone.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme

@SliceThemePreview
@Composable
fun NetworkErrorPreview() = SliceTheme {
    val uiState = UiState(
        state = OrderDetailsState.NetworkError
    )

    // handleEvents is a no-op, so interactions in this preview change nothing.
    OrderScreenContent(
        deliveryId = OrderDetailsID.WebToApp("MARTY"),
        uiState = uiState,
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        handleEvents = {},
    )
}
