/*
 * Preview of the order details screen for a shipping order that is still loading. Sections come
 * from getSectionsPreview with isShippingOrder set, the map is hidden and the delivery banner is
 * off.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

import com.torrovik.feature.orders.presentation.R

/**
 * The last two MapDetails arguments (null and false) and the banner state are passed by position.
 * Reported actions are discarded by the empty callback.
 */
internal val OrderDetailsScreenShippingOrderLoadingPreview: @Composable () -> Unit = {
    OrderScreenContent(
        id = OrderDetailsID.WebToApp("MARTY"),
        uiState = UiState(
            orderDetailsState = OrderDetailsState.OrderDataLoaded(
                animationResource = R.raw.slice_coming_right_up_animation,
                isLoading = true,
                sections = getSectionsPreview(isShippingOrder = true),
                mapDetails = MapDetails(
                    isVisible = false,
                    shopLocation = MapDetails.ShopLocation.None,
                    dropOffLocation = MapDetails.DropOffLocation.None,
                    driverLocation = MapDetails.DriverLocation.None,
                    null,
                    false
                ),
                DeliveryBannerState.Hidden
            )
        ),
        sheetState = rememberOrderDetailsModalBottomSheetState(),
        onActionReported = {}
    )
}
