/*
 * Renders the order screen inside SliceTheme in the OrderNotFound state, so the not-found content
 * can be checked alone.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme

@SliceThemePreview
@Composable
fun OrderNotFoundPreview() = SliceTheme {
    val uiState = UiState(
        state = OrderDetailsState.OrderNotFound
    )

    // handleEvents is a no-op, so interactions in this preview change nothing.
    OrderScreenContent(
        deliveryId = OrderDetailsID.WebToApp(""),
        uiState = uiState,
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        handleEvents = {},
    )
}
