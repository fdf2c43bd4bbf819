/*
 * Renders the order screen inside SliceTheme for the KeepLocalThriving state built with the sample
 * text "CITY", so that state's content can be checked on its own.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme

@SliceThemePreview
@Composable
fun KeepLocalThrivingPreview() = SliceTheme {
    val uiState = UiState(
        state = OrderDetailsState.KeepLocalThriving(
            "CITY"
        )
    )

    // handleEvents is a no-op, so interactions in this preview change nothing.
    OrderScreenContent(
        deliveryId = OrderDetailsID.WebToApp("ID"),
        uiState = uiState,
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        handleEvents = {},
    )
}
