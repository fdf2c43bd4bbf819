/*
 * Turns current shop data into a show-loyalty-card flag, emitting only when the flag changes.
 */
package com.torrovik.feature.loyalty.presentation.usecases

import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.shop.domain.ShopRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LoyaltyCardVisibilityUseCase(
    private val loyalty: Loyalty,
    private val shopRepository: ShopRepository,
) {

    fun shouldShowLoyaltyCardFlow(): Flow<Boolean> {
        // Null data, shop or id gives false; otherwise loyalty must be enabled and either no
        // reward is held or the shop can redeem it.
        return shopRepository.currentShopDataFlow.map { fullShopData ->
            fullShopData?.shop?.id?.let { shopId ->
                fullShopData.shop.isLoyaltyEnabled && (
                    !loyalty.hasReward || loyalty.isShopEligibleForRedemption(shopId)
                    )
            } ?: false
        }.distinctUntilChanged()
    }
}
