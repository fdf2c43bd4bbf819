/*
 * Pairs an opt-in banner state with the order-details action it triggers.
 */
package com.torrovik.feature.orders.presentation.ui.optinbanner

import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction

data class OptInBannerModel(
    val optInBannerState: OptInBannerState,
    val action: OrderDetailsAction
)
