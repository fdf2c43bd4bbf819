package com.torrovik.feature.shoployalty.domain.usecase

import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyEligibility
import kotlinx.coroutines.flow.Flow

interface ShopLoyaltyEligibilityUseCase {
    /**
     * Emits null until the shop's loyalty version is known.
     */
    fun isEligible(shopId: Int): Flow<ShopLoyaltyEligibility?>
}
