/*
 * Serves shop data to the domain layer by calling ShopApi on the IO dispatcher and turning
 * responses into domain models through the mapper objects. getShop joins the shop response with a
 * payment gateway lookup keyed by the shop's uuid. getDelivery and getSchedule are single API
 * calls mapped straight to domain models. currentShopDataFlow, saveCurrentShop and clear all work
 * on the same FullShopInMemoryDataStore, so they share its state.
 */
package com.welsavik.data

import com.welsavik.data.mappers.DeliveryAddressResponseMapper
import com.welsavik.data.mappers.ScheduleResponseMapper
import com.welsavik.data.mappers.ShopDetailsResponseMapper
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopInfo
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.models.schedule.Schedule
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

internal class ShopRepositoryImpl(
    private val api: ShopApi,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val fullShopInMemoryDataStore: FullShopInMemoryDataStore,
    private val dispatcherProvider: DispatchersProvider
) : ShopRepository {

    /**
     * Reads the store's flow on each access and caches nothing here.
     */
    override val currentShopDataFlow: StateFlow<FullShopData?>
        get() = fullShopInMemoryDataStore.shop

    override suspend fun getShop(shopId: Int): ShopInfo {
        // The shop request and the gateway lookup run one after the other. An exception from
        // api.getShop reaches the caller, unlike a gateway failure.
        return withContext(dispatcherProvider.io) {
            val shopResponse = api.getShop(shopId)

            // A failed gateway lookup leaves the payment details without a gateway
            val paymentGateway = runCatching {
                val shopUuid = shopResponse.shop.uuid
                // A null uuid is sent as an empty string and does not skip the lookup.
                paymentGatewayRepository.getShopPaymentGateway(shopUuid.orEmpty())
            }.getOrNull()

            // Brings the mapper's functions into scope. Every part of ShopInfo comes from the same
            // shopResponse, and only the payment details also use the gateway result, which may be
            // null.
            with(ShopDetailsResponseMapper) {
                ShopInfo(
                    id = shopResponse.shop.shopId,
                    shop = toShop(shopResponse),
                    details = toShopDetails(shopResponse),
                    address = toShopAddress(shopResponse),
                    deliveryDetails = toShopDeliveryDetails(shopResponse),
                    pickupDetails = toShopPickupDetails(shopResponse),
                    paymentDetails = toShopPaymentDetails(shopResponse, paymentGateway)
                )
            }
        }
    }

    override suspend fun saveCurrentShop(data: FullShopData) {
        fullShopInMemoryDataStore.saveShop(data)
    }

    override suspend fun getDelivery(
        shopId: Int,
        location: String,
        latitude: Double?,
        longitude: Double?,
        zipcode: String?
    ): DeliveryAddress {
        return withContext(dispatcherProvider.io) {
            with(DeliveryAddressResponseMapper) {
                api.getDeliveryAddress(
                    shopId = shopId,
                    location = location,
                    latitude = latitude,
                    longitude = longitude,
                    zipcode = zipcode
                ).toDeliveryAddress()
            }
        }
    }

    override suspend fun getSchedule(shopId: Int): Schedule {
        return withContext(dispatcherProvider.io) {
            with(ScheduleResponseMapper) {
                api.getSchedule(shopId).toSchedule()
            }
        }
    }

    override fun clear() {
        fullShopInMemoryDataStore.clear()
    }
}
