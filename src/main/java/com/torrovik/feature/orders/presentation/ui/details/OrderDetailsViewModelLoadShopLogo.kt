/*
 * Fetches the order's shop logo bitmap and, if order details are still loaded, emits a copied UI
 * state with that bitmap on the map's shop location.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.feature.orders.domain.models.Order

private suspend fun OrderDetailsViewModel.loadShopLogo(
    order: Order,
    location: MapDetails.ShopLocation,
) {
    // Without a logo URL, nothing is fetched or emitted.
    val shopLogoUrl = order.shopLogo ?: return
    val shopLogoBitmap = imageLoader.load(shopLogoUrl)
    // The state is read after the suspending load, so the bitmap is dropped if details stopped
    // being loaded meanwhile.
    when (val orderState = _uiState.value.orderDetailsState) {
        is OrderDetailsState.OrderDataLoaded -> {
            val state = _uiState.value.copy(
                orderDetailsState = orderState.copy(
                    mapDetails = orderState.mapDetails.copy(
                        // Only a current location that carries a logo takes the bitmap
                        shopLocation = when (val current = orderState.mapDetails.shopLocation) {
                            is MapDetails.ShopLocation.Present.WithLogo -> current.copy(logo = shopLogoBitmap)
                            else -> current
                        },
                    ),
                ),
            )
            _uiState.emit(state)
        }

        else -> return
    }
}
