/*
 * Turns cart state updates into an order-interruption state for one shop, emitting only until one
 * interruption has been produced. observeInterruption keeps cart states checked no earlier than a
 * given time whose validation errors call for an interruption, then loads the shop, user location
 * and address, computes the shop status and optional scheduling data, and maps them. The mutable
 * fields shopId and hasEmittedOrderInterruption are shared across calls and across collections of
 * the returned flow. Each lookup swallows failures and yields null, so a failed lookup skips or
 * degrades one update instead of ending the flow.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.presentation.usecase.GetOrderTimeSelectorDataUseCase
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull

class OrderInterruptionObserver(
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val getAddressWithCompleteDetailsUseCase: GetAddressWithCompleteDetailsUseCase,
    private val getOrderTimeSelectorDataUseCase: GetOrderTimeSelectorDataUseCase,
) {

    companion object {
        const val ALTERNATIVE_SHOPS_FEED_KEY = "alternative-shops"
    }

    /**
     * Set to true after an interruption is produced; it blocks further emissions and makes a
     * repeat call for the same shop return an empty flow.
     */
    var hasEmittedOrderInterruption = false
    /**
     * The shop of the latest observation, compared on each call to decide whether to reset.
     */
    var shopId: Int? = null

    fun observeInterruption(
        shopId: Int,
        timeAfterUpdatesAreValid: Date
    ): Flow<OrderInterruptionState> {
        // Example: after an emission for shop 5, calling again with 5 gives an empty flow, while
        // calling with 7 resets the flag and observes shop 7.
        return if (this.shopId == null || this.shopId != shopId || !hasEmittedOrderInterruption) {
            this.shopId = shopId
            hasEmittedOrderInterruption = false
            cartRepository.cartStateFlow
                .mapNotNull { cartState ->
                    cartState.timeValidationErrorsWereChecked?.let { timeValidationErrorsWereChecked ->
                        if (timeValidationErrorsWereChecked.before(timeAfterUpdatesAreValid)) return@mapNotNull null
                    } ?: return@mapNotNull null

                    val shouldShowOrderInterruption = cartState.validationErrors?.takeIf {
                        // Errors count only for a cart of the observed shop and only while nothing
                        // has been emitted yet.
                        cartState.cart.shopId == shopId && !hasEmittedOrderInterruption
                    }?.let { validationErrors ->
                        OrderInterruptionStateMapper.shouldShowOrderInterruption(validationErrors)
                    } ?: false

                    if (!shouldShowOrderInterruption) return@mapNotNull null

                    // A failed or null shop fetch drops this cart state, and the flow keeps
                    // waiting for the next one.
                    val shop = try {
                        shopRepository.shopSuspend(
                            shopId = shopId,
                            conditionTypes = null,
                            pricingTypes = null
                        ).shop
                    } catch (_: Throwable) {
                        null
                    } ?: return@mapNotNull null

                    // Location and address may both be null; the status check still runs with
                    // whatever is available.
                    val userLocation = getUserLocation()
                    val userAddress = try {
                        getAddressWithCompleteDetailsUseCase.invoke()
                    } catch (_: Throwable) {
                        null
                    }
                    val shopStatus = checkShopStatusUseCase.invoke(
                        shopData = shop.toShopStatusData(
                            deliveryAddressInfo = getDeliveryAddressInfo(shopId, userAddress)
                        ),
                        userLocation = userLocation
                    )
                    val datePickerData = getDatePickerData(
                        shopId = shopId,
                        shopStatus = shopStatus
                    )

                    // Set before mapping so any later cart state in this flow fails the takeIf
                    // check above.
                    hasEmittedOrderInterruption = true
                    OrderInterruptionStateMapper.toOrderInterruptionState(
                        shop = shop,
                        shopStatus = shopStatus,
                        datePickerData = datePickerData
                    )
                }
        } else emptyFlow()
    }

    suspend fun getDatePickerData(shopId: Int, shopStatus: ShopStatus): OrderDatePickerData? {
        // No scheduling data is requested when the shop status does not allow scheduling.
        if (!shopStatus.canSchedule) return null

        return try {
            getOrderTimeSelectorDataUseCase.invoke(
                shopId = shopId,
                shopStatus = shopStatus
            )?.datePickerData
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getUserLocation(): Location? {
        val currentAddress = try {
            addressRepository.getAddressByCurrentLocation()
        } catch (_: Throwable) {
            null
        }

        // Both coordinates are required; if either is missing, or the lookup failed, no location
        // is returned.
        val latitude = currentAddress?.latitude ?: return null
        val longitude = currentAddress.longitude ?: return null
        return Location(latitude = latitude, longitude = longitude)
    }

    suspend fun getDeliveryAddressInfo(
        shopId: Int,
        address: Address?
    ): DeliveryAddressInfo? {
        return try {
            // A missing address or address string returns null without calling the repository.
            val userAddress = address ?: return null
            val addressString = userAddress.address ?: return null

            shopRepository.shopDeliveryAddressV2Suspend(
                shopId = shopId,
                location = addressString,
                latitude = userAddress.latitude,
                longitude = userAddress.longitude,
                zipCode = userAddress.zipcode
            ).deliveryAddressInfo
        } catch (_: Throwable) {
            null
        }
    }
}
