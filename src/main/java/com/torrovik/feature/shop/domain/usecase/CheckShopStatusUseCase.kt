/*
 * Works out a ShopStatus for one shop from its ShopStatusData, with a separate status for delivery
 * and for pickup. Each status is the first matching rule in toDeliveryStatus or toPickupStatus. A
 * PAUSED status is then turned into CLOSED when no other way to order is left. The result also
 * carries the shipping type and the delivery time read from DeliveryTimeRepository. The
 * two-argument invoke reads the shipping type from ShippingTypeRepository and passes it to the
 * three-argument one.
 */
package com.torrovik.feature.shop.domain.usecase

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.address.domain.usecases.accessibility.IsShopOutOfPickupZoneUseCase
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus.CLOSED
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus.OPEN
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus.OUT_OF_ZONE
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus.PAUSED
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus.UNAVAILABLE
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class CheckShopStatusUseCase(
    private val shippingTypeRepository: ShippingTypeRepository,
    private val isShopOutOfPickupZoneUseCase: IsShopOutOfPickupZoneUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
) {
    operator fun invoke(shopData: ShopStatusData, userLocation: Location?): ShopStatus =
        invoke(shopData, userLocation, shippingTypeRepository.getShippingType())

    /**
     * shippingType only ends up in selectedShippingType and never changes either status, so calls
     * that differ only in shippingType give equal delivery and pickup statuses.
     */
    operator fun invoke(
        shopData: ShopStatusData,
        userLocation: Location?,
        shippingType: ShippingType,
    ): ShopStatus {
        val deliveryTime = deliveryTimeRepository.deliveryTime

        val isScheduledOrdersEnabled = shopData.doesScheduledOrders

        // Both statuses are found before any downgrade, and the delivery downgrade runs first, so
        // the pickup check below sees the delivery status after any change to CLOSED.
        var deliveryStatus = toDeliveryStatus(shopData)
        var pickupStatus = toPickupStatus(shopData, userLocation)

        // A paused method is shown as closed when no other way to order is available
        if (deliveryStatus == PAUSED && !pickupStatus.isOpenOrOutOfZone() && !isScheduledOrdersEnabled) {
            deliveryStatus = ShippingMethodStatus.CLOSED
        }

        // This check asks only whether delivery is OPEN, so an OUT_OF_ZONE, UNAVAILABLE or CLOSED
        // delivery does not keep pickup PAUSED. For example, with delivery OUT_OF_ZONE, pickup
        // PAUSED and scheduling off, pickup becomes CLOSED.
        if (pickupStatus == PAUSED &&
            deliveryStatus != OPEN &&
            !isScheduledOrdersEnabled
        ) {
            pickupStatus = ShippingMethodStatus.CLOSED
        }

        return ShopStatus(
            doesSchedule = isScheduledOrdersEnabled,
            deliveryStatus = deliveryStatus,
            pickupStatus = pickupStatus,
            selectedShippingType = shippingType,
            selectedScheduleTime = deliveryTime,
        )
    }

    /**
     * The order of the branches sets priority: UNAVAILABLE, then OUT_OF_ZONE, then PAUSED, then
     * CLOSED. A paused shop that does not deliver to the user reports OUT_OF_ZONE. doesDelivery is
     * compared with false, so null counts as offered.
     */
    internal fun toDeliveryStatus(shopData: ShopStatusData): ShippingMethodStatus =
        when {
            shopData.doesDelivery == false -> UNAVAILABLE
            !shopData.deliversTo -> OUT_OF_ZONE
            shopData.isPausedForDelivery -> PAUSED
            !shopData.isOpenForDelivery -> CLOSED
            else -> OPEN
        }

    /**
     * Unlike delivery, the zone is checked last here. A paused or closed shop reports that status
     * even when the user is far away. A null doesPickup counts as offered.
     */
    internal fun toPickupStatus(
        shopData: ShopStatusData,
        userLocation: Location?,
    ): ShippingMethodStatus =
        when {
            shopData.doesPickup == false -> UNAVAILABLE
            shopData.isPausedForPickup -> PAUSED
            !shopData.isOpenForPickup -> CLOSED
            isShopOutOfPickupZone(shopData.address, userLocation) -> OUT_OF_ZONE
            else -> OPEN
        }

    /**
     * If either location is missing, the shop counts as inside the pickup zone, so missing
     * coordinates give OPEN rather than OUT_OF_ZONE.
     */
    private fun isShopOutOfPickupZone(
        shopLocation: Location?,
        userLocation: Location?,
    ): Boolean =
        if (shopLocation != null && userLocation != null) {
            isShopOutOfPickupZoneUseCase(shopLocation, userLocation)
        } else {
            false
        }
}
