package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shop.presentation.OrderInterruptionStateMapper

/**
 * Maps the given shop's schedule data to an [OrderInterruptionState], or returns null
 * when no schedule data is available. Mapping lives in [OrderInterruptionStateMapper].
 */
class GetOrderInterruptionStateUseCase(
    private val getShopScheduleDataUseCase: GetShopScheduleDataUseCase,
) {

    /**
     * When no schedule data comes back, the mapper is never called and null is returned.
     */
    suspend operator fun invoke(shopId: Int): OrderInterruptionState? =
        getShopScheduleDataUseCase(shopId)
            ?.let { OrderInterruptionStateMapper.toOrderInterruptionState(it.shop, it.shopStatus, it.datePickerData) }
}
