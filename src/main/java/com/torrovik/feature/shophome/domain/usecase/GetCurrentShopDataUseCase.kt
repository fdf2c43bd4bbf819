/*
 * Streams the current shop together with its full details and emits again whenever either source
 * flow emits, skipping any result equal to the one before it.
 */
package com.torrovik.feature.shophome.domain.usecase

import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("MagicNumber")
class GetCurrentShopDataUseCase(
    private val consumerShopRepository: ConsumerShopRepository,
    private val shopRepository: ShopRepository,
) {

    /**
     * combine emits only after both flows have produced a value; details whose id differs from
     * shop.shop.id become null, so details for another shop are never paired with this one.
     */
    operator fun invoke(): Flow<CurrentShopData> =
        consumerShopRepository.currentShop.combine(shopRepository.currentShopDataFlow) { shop, fullShopData ->
            CurrentShopData(
                consumerShop = shop,
                fullShopData = fullShopData?.takeIf { fullShopData.id == shop.shop.id },
            )
        }.distinctUntilChanged()
}
