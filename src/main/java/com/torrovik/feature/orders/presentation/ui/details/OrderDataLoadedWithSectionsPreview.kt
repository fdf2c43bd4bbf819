/*
 * Renders the order screen inside SliceTheme in the loaded state while a refresh is in progress,
 * using the sample sections built with true.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

@SliceThemePreview
@Composable
fun OrderDataLoadedWithSectionsPreview() = SliceTheme {
    // The map is not shown, every location is None, there is no zoom button margin and the style
    // is unloaded, so no map data is needed.
    val uiState = UiState(
        state = OrderDetailsState.OrderDataLoaded(
            deliveryAmazingAnimationResource = R.raw.slice_coming_right_up_animation,
            isRefreshing = true,
            sections = getSectionsPreview(true),
            mapDetails = MapDetails(
                isMapShown = false,
                shopLocation = MapDetails.ShopLocation.None,
                dropOffLocation = MapDetails.DropOffLocation.None,
                driverLocation = MapDetails.DriverLocation.None,
                zoomButtonsMargin = null,
                mapStyleLoaded = false,
            ),
            deliveryBannerState = DeliveryBannerState.Hidden
        )
    )
    // handleEvents is a no-op, so interactions in this preview change nothing.
    OrderScreenContent(
        deliveryId = OrderDetailsID.WebToApp("MARTY"),
        uiState = uiState,
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        handleEvents = {},
    )
}
