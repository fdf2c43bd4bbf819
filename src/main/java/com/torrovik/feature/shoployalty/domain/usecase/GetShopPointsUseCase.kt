package com.torrovik.feature.shoployalty.domain.usecase

interface GetShopPointsUseCase {
    /**
     * The result is UInt, so a points count below zero cannot occur.
     */
    suspend operator fun invoke(shopUuid: String, isShopOnLoyaltyV2: Boolean): UInt
}
