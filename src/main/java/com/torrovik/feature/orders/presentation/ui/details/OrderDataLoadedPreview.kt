package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

@SliceThemePreview
@Composable
fun OrderDataLoadedPreview() = SliceTheme {
    // The map is hidden and every location is None, so no map style or coordinates are needed.
    // With the banner hidden and past false, like the sample sections, only the sections show.
    val uiState = UiState(
        orderDetailsState = OrderDetailsState.OrderDataLoaded(
            animationRes = R.raw.slice_coming_right_up_animation,
            past = false,
            sections = getSectionsPreview(),
            mapDetails = MapDetails(
                isMapVisible = false,
                shopLocation = MapDetails.ShopLocation.None,
                dropOffLocation = MapDetails.DropOffLocation.None,
                driverLocation = MapDetails.DriverLocation.None,
                userLocation = null,
                isStaticDelivery = false,
            ),
            deliveryBannerState = DeliveryBannerState.Hidden
        )
    )
    val deliveryId = OrderDetailsID.WebToApp("MARTY")

    // onAction is a no-op, so interactions in this preview change nothing.
    OrderScreenContent(
        id = deliveryId,
        uiState = uiState,
        modalBottomSheetState = rememberOrderDetailsModalBottomSheetState(),
        onAction = {},
    )
}
