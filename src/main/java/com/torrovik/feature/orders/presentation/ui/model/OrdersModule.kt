package com.torrovik.feature.orders.presentation.ui.model

import androidx.annotation.StringRes
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState

/**
 * A titled group of order cards (in progress, scheduled or past) with the opt-in banner state
 * shown below its first active order.
 */
data class OrdersModule(
    @StringRes val headerRes: Int,
    val subTitle: String?,
    val orders: List<Order>,
    val optInBanner: OptInBannerState,
)
