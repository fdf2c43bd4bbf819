/*
 * Builds the order time selector data for one shop. It loads the shop, derives its working hours
 * through the factory, and waits for the first hours value. It then hands these, along with the
 * cart's minimum shipping minutes and delivery time, to the mapper. A failure or a missing value
 * at any step makes the whole result null.
 */
package com.torrovik.storefront.usecases.orders

import android.content.res.Resources

import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.presentation.usecase.GetOrderTimeSelectorDataUseCase
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.util.schedule.ShopWorkingHours

import kotlinx.coroutines.reactive.awaitFirstOrNull

class GetOrderTimeSelectorDataUseCaseImpl(
    private val shopWorkingHoursFactory: ShopWorkingHours.Factory,
    private val resources: Resources,
    private val shopRepository: ShopRepository,
    private val cartManager: CartManager,
) : GetOrderTimeSelectorDataUseCase {

    override suspend fun invoke(
        shopId: Int,
        shopStatus: ShopStatus
    ): OrderTimeSelectorData? {
        // Stops early when the shop can't be loaded, so no working hours object is created for a
        // missing shop.
        val shop = getShop(shopId) ?: return null
        val shopWorkingHours = shopWorkingHoursFactory.create(shop, false)
        val shopHours = getShopHours(shopWorkingHours) ?: return null

        return OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources,
            shop,
            shopStatus,
            shopHours,
            cartManager.getMinimumShippingMinutes(),
            cartManager.getDeliveryTime(),
        )
    }

    private suspend fun getShop(shopId: Int): Shop? = runCatching {
        shopRepository.shopSuspend(shopId, null, null).shop
    }.getOrNull()

    /**
     * Takes only the first value the replay processor emits. An empty stream, a null hours field
     * and a thrown error all give null, which invoke passes on as a null result.
     */
    private suspend fun getShopHours(shopWorkingHours: ShopWorkingHours): ShopHours? = runCatching {
        shopWorkingHours.provideReplayProcessor().awaitFirstOrNull()?.shopHours
    }.getOrNull()
}
