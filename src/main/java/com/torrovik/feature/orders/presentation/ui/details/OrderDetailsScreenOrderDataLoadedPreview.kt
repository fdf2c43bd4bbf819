package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.feature.orders.presentation.R

/**
 * Renders the loaded order state with fixed sample sections, with the map, banner and past flag
 * all off. Actions reported from the screen are discarded by the empty callback.
 */
internal val OrderDetailsScreenOrderDataLoadedPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp("MARTY"),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.OrderDataLoaded(
                animationRes = R.raw.slice_coming_right_up_animation,
                past = false,
                sections = getSectionsPreview(),
                mapDetails = MapDetails(
                    isMapVisible = false,
                    shopLocation = MapDetails.ShopLocation.None,
                    dropOffLocation = MapDetails.DropOffLocation.None,
                    driverLocation = MapDetails.DriverLocation.None,
                    null,
                    false
                ),
                DeliveryBannerState.Hidden
            )
        ),
        modalBottomSheetState = rememberOrderDetailsModalBottomSheetState(),
        onAction = {}
    )
}
