package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.feature.shop.domain.models.ShopStatus

/**
 * Builds the order-time selector data for a shop in its current status; null when it can't be
 * built.
 */
interface GetOrderTimeSelectorDataUseCase {
    suspend operator fun invoke(shopId: Int, shopStatus: ShopStatus): OrderTimeSelectorData?
}
