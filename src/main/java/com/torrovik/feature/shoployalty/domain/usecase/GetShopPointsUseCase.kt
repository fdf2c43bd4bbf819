package com.torrovik.feature.shoployalty.domain.usecase

interface GetShopPointsUseCase {
    /**
     * The result is UInt, so a points count below zero cannot occur; null when there are none to show.
     */
    suspend operator fun invoke(shopUuid: String, isShopOnLoyaltyV2: Boolean): UInt?
}
