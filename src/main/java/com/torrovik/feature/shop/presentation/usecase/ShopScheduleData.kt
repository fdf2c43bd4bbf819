/*
 * Bundles the loaded shop, its computed status and optional date-picker data, which is null when
 * scheduling is unavailable or its lookup fails.
 */
package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.shop.Shop

data class ShopScheduleData(
    val shop: Shop,
    val shopStatus: ShopStatus,
    val datePickerData: OrderDatePickerData?,
)
