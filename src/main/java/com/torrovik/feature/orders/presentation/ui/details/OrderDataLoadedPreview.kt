package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

@SliceThemePreview
@Composable
fun OrderDataLoadedPreview() = SliceTheme {
    // The map is hidden and every location is None, so no map style or coordinates are needed.
    // With the banner hidden and no refresh, only the sections show.
    val uiState = UiState(
        state = OrderDetailsState.OrderDataLoaded(
            deliveryAmazingAnimationResource = R.raw.slice_coming_right_up_animation,
            isRefreshing = false,
            sections = getSectionsPreview(),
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
    val deliveryId = OrderDetailsID.WebToApp("MARTY")

    // handleEvents is a no-op, so interactions in this preview change nothing.
    OrderScreenContent(
        deliveryId = deliveryId,
        uiState = uiState,
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        handleEvents = {},
    )
}
