/*
 * Builds the loyalty view of the current shop by combining two streams: identity and branding come
 * from the consumer shop, and the loyalty flag comes from the shop data.
 */
package com.torrovik.feature.loyalty.presentation.usecases

import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.feature.loyalty.domain.model.LoyaltySelectedShop
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetShopAttributesForLoyaltyUseCase internal constructor(
    private val consumerShopRepository: ConsumerShopRepository,
    private val shopRepository: ShopRepository,
) {
    operator fun invoke(): Flow<LoyaltySelectedShop> =
        combine(
            shopRepository.currentShopDataFlow,
            consumerShopRepository.currentShop.map {
                // Equal shops emitted again are skipped, and combine waits for both sources before
                // its first emission.
                it.shop
            }.distinctUntilChanged()
        ) { shopData, shopDetails ->
            LoyaltySelectedShop(
                id = shopDetails.id,
                name = shopDetails.name,
                logoUrl = shopDetails.logo,
                brandColor = shopDetails.brandColor,
                isLoyaltyEnabled = shopData?.shop?.isLoyaltyEnabled
            )
        }

}
