package com.torrovik.feature.shoployalty.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ShopLoyaltyEligibilityUseCase {
    /**
     * Failures arrive as Result values in the stream rather than as thrown exceptions.
     */
    fun isEligible(shopId: Int): Flow<Result<Boolean>>
}
