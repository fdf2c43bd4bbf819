/*
 * Builds a flow that loads a shop's info, menu, schedule and delivery address at the same time and
 * merges them into one FullShopData. Each time the flow is collected, it clears the repository's
 * current data, emits Loading, and then emits the single result from wrapWithOutcome. The merged
 * data is stored in the repository before it is emitted.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shop.domain.models.schedule.Schedule
import com.torrovik.feature.shopmenu.domain.models.shop.FullShopData
import com.torrovik.feature.shopmenu.domain.models.shop.ShopInfo
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrieveShopDataInteractor(
    private val shopMenuRepository: ShopMenuRepository,
    private val getShopDeliveryAddressUseCase: GetShopDeliveryAddressUseCase
) {
    fun retrieveFullShopData(shopId: Int): Flow<Outcome<FullShopData>> = flow {
        // This drops the previous shop's data before any part of the new load starts.
        shopMenuRepository.clearCurrentData()
        emit(Outcome.Loading)
        val outcome: Outcome<FullShopData> = wrapWithOutcome {
            coroutineScope {
                // All parts of the shop data are loaded concurrently.
                val shopInfo: Deferred<ShopInfo> = async { shopMenuRepository.getShop(shopId) }
                val menu: Deferred<Menu> = async { shopMenuRepository.getMenu(shopId) }
                val schedule: Deferred<Schedule> = async { shopMenuRepository.getSchedule(shopId) }
                val deliveryAddress: Deferred<DeliveryAddress> = async {
                    getShopDeliveryAddressUseCase(shopId)
                }
                // All four requests are already running, so the order of the awaits does not slow
                // anything down; if one fails, coroutineScope cancels the others and rethrows, so
                // no partial data is built or stored.
                val data = prepareFullShopData(
                    shopInfo = shopInfo.await(),
                    menu = menu.await(),
                    schedule = schedule.await(),
                    deliveryAddress = deliveryAddress.await()
                )
                shopMenuRepository.updateCurrentShopData(data)
                data
            }
        }
        // Each collection emits exactly two values: Loading, then this outcome.
        emit(outcome)
    }

    /**
     * Copies the shop-level fields from shopInfo, using its id as shopId, and adds the menu,
     * schedule and delivery address that were loaded separately.
     */
    private fun prepareFullShopData(
        shopInfo: ShopInfo,
        menu: Menu,
        schedule: Schedule,
        deliveryAddress: DeliveryAddress
    ) = with(shopInfo) {
        FullShopData(
            shopId = id,
            shop = shop,
            menu = menu,
            address = address,
            schedule = schedule,
            details = details,
            pickupDetails = pickupDetails,
            paymentDetails = paymentDetails,
            deliveryDetails = deliveryDetails,
            deliveryAddress = deliveryAddress
        )
    }
}
