/*
 * Loads one shop's data as a flow that first emits Loading and then one Outcome. The shop info is
 * fetched first, then the schedule and delivery address are fetched concurrently, merged into a
 * FullShopData and saved as the repository's current shop. A separate method refreshes only the
 * delivery address of the shop already saved.
 */
package com.torrovik.feature.shop.domain.usecase

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopInfo
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.models.schedule.Schedule
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class RetrieveShopDataInteractor(
    private val shopRepository: ShopRepository,
    private val getShopDeliveryAddressUseCase: GetShopDeliveryAddressUseCase,
) {

    fun retrieveFullShopData(shopId: Int): Flow<Outcome<FullShopData>> = flow {
        // Clearing runs on each collection before Loading is emitted, so data for a previously
        // loaded shop is dropped before the new request starts.
        shopRepository.clear()
        emit(Outcome.Loading)
        val outcome = wrapWithOutcome {
            // coroutineScope ties both async children to this block: if either fetch throws, the
            // other is cancelled and the exception leaves the block into wrapWithOutcome.
            coroutineScope {
                val shopInfo = shopRepository.getShop(shopId)
                // Schedule and delivery address are only loaded for shops that are explicitly not disabled
                val deferredSchedule = this.async {
                    if (shopInfo.shop.isDisabled == false) shopRepository.getSchedule(shopId)
                    else null
                }
                val deferredDeliveryAddress = this.async {
                    if (shopInfo.shop.isDisabled == false) getShopDeliveryAddressUseCase.invoke(shopId)
                    else null
                }
                // Awaiting both here lets the two fetches overlap; for a disabled shop both
                // resolve to null at once.
                val fullShopData = prepareFullShopData(
                    shopInfo,
                    deferredSchedule.await(),
                    deferredDeliveryAddress.await()
                )
                // The shop is saved only after every fetch succeeded, and before the outcome is
                // emitted.
                shopRepository.saveCurrentShop(fullShopData)

                fullShopData
            }
        }
        emit(outcome)
    }

    suspend fun updateFullShopDataDeliveryAddress() {
        // Only the first value of the flow is read. When the flow yields no shop, nothing is
        // fetched or saved.
        val currentFullShopData = shopRepository.currentShopDataFlow.firstOrNull()
        if (currentFullShopData != null) {
            // Unlike retrieveFullShopData, the address is fetched here without checking
            // isDisabled.
            val deliveryAddress = getShopDeliveryAddressUseCase.invoke(currentFullShopData.id)
            shopRepository.saveCurrentShop(currentFullShopData.copy(deliveryAddress = deliveryAddress))
        }
    }

    private fun prepareFullShopData(
        shopInfo: ShopInfo,
        schedule: Schedule?,
        deliveryAddress: DeliveryAddress?
    ): FullShopData = FullShopData(
        id = shopInfo.id,
        shop = shopInfo.shop,
        address = shopInfo.address,
        schedule = schedule,
        details = shopInfo.details,
        pickupDetails = shopInfo.pickupDetails,
        paymentDetails = shopInfo.paymentDetails,
        deliveryDetails = shopInfo.deliveryDetails,
        deliveryAddress = deliveryAddress
    )
}
