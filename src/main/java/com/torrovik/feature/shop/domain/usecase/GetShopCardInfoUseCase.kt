/*
 * Builds the ShopCardInfo for one shop from FullShopData. Most fields are copied straight across.
 * The pickup and delivery work times are worked out against the current clock and the schedule's
 * openings. The banners come from running CheckShopStatusUseCase twice, with a user location taken
 * from the current address.
 */
package com.torrovik.feature.shop.domain.usecase

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shop.domain.models.ShopBanners
import com.torrovik.feature.shop.domain.models.ShopCardInfo
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shop.domain.models.WorkTime
import com.torrovik.feature.shop.domain.models.schedule.Opening
import com.torrovik.feature.shop.domain.models.schedule.Schedule
import java.math.BigDecimal
import java.util.Date

class GetShopCardInfoUseCase(
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
) {

    /**
     * shopId is taken as given and not read from fullShopData. A null discountPercent becomes
     * zero, and timeZone is null when there is no schedule.
     */
    fun getShopCardInfo(
        shopId: Int,
        currentAddress: Address?,
        fullShopData: FullShopData,
    ): ShopCardInfo =
        ShopCardInfo(
            id = shopId,
            headerColor = fullShopData.shop.coreShop.brandColor,
            doesScheduledOrders = fullShopData.shop.doesScheduledOrders,
            logoUrl = fullShopData.shop.logoUrl,
            photos = fullShopData.shop.photos,
            shopName = fullShopData.shop.name,
            pickupWorkTime = getPickupWorkTime(fullShopData.pickupDetails, fullShopData.schedule),
            deliveryWorkTime = getDeliveryWorkTime(fullShopData.deliveryDetails, fullShopData.schedule),
            deliveryAddress = fullShopData.deliveryAddress,
            timeZone = fullShopData.schedule?.timezone,
            serviceFee = fullShopData.shop.serviceFee,
            pickupDetails = fullShopData.pickupDetails,
            deliveryDetails = fullShopData.deliveryDetails,
            eta = fullShopData.shop.eta,
            shopState = fullShopData.address.state,
            discountPercentage = fullShopData.details.discountPercent ?: BigDecimal.ZERO,
            shopBannerData = getShopBanners(fullShopData, currentAddress)
        )

    /**
     * With no schedule the opening list is empty, so a shop flagged open for pickup is reported as
     * Closed(null).
     */
    private fun getPickupWorkTime(
        pickupDetails: Shop.PickupDetails,
        schedule: Schedule?,
    ): WorkTime {
        return getWorkTime(
            isOpen = pickupDetails.openForPickup,
            nextOpening = pickupDetails.nextOpeningPickup,
            schedule = schedule?.pickupOpenings ?: emptyList()
        )
    }


    /**
     * This is the same as pickup, but it uses the delivery flag, the delivery next opening and the
     * delivery openings.
     */
    private fun getDeliveryWorkTime(
        deliveryDetails: Shop.DeliveryDetails,
        schedule: Schedule?,
    ): WorkTime {
        return getWorkTime(
            isOpen = deliveryDetails.openForDelivery,
            nextOpening = deliveryDetails.nextOpeningDelivery,
            schedule = schedule?.deliveryOpenings ?: emptyList()
        )
    }

    /**
     * The closed flag wins, and then nextOpening comes from the details, not the schedule. When
     * the shop is open, the result depends on whether the current time falls inside one of the
     * openings.
     */
    private fun getWorkTime(
        isOpen: Boolean,
        nextOpening: Date?,
        schedule: List<Opening>,
    ): WorkTime {
        // The clock is read once for each call, so the pickup and delivery work times may be based
        // on slightly different instants.
        val currentTime = Date()

        if (!isOpen) {
            return WorkTime.Closed(nextOpening)
        }

        // Both ends of the range are inclusive, and when openings overlap the first in list order
        // wins. For an opening from 09:00 to 17:00, the time 17:00 gives Opened(17:00), while
        // 17:01 with no other match gives Closed(null) even though isOpen was true.
        val currentOpening = schedule.firstOrNull { opening ->
            currentTime <= opening.to && currentTime >= opening.from
        }

        return if (currentOpening != null) {
            val endTime = currentOpening.to
            WorkTime.Opened(endTime)
        } else {
            WorkTime.Closed(null)
        }
    }

    private fun getShopBanners(
        fullShopData: FullShopData,
        currentAddress: Address?,
    ): ShopBanners {
        // A location is built only when both latitude and longitude are present. Otherwise it is
        // null, and CheckShopStatusUseCase then skips the pickup zone check.
        val currentLocation = currentAddress?.let {
            val latitude = currentAddress.latitude
            val longitude = currentAddress.longitude
            if (latitude == null || longitude == null) {
                null
            } else {
                Location(
                    latitude = latitude,
                    longitude = longitude,
                )
            }
        }
        val shopStatusData = ShopStatusData.fromFullShopData(fullShopData)

        // The two calls differ only in shippingType, which CheckShopStatusUseCase just copies into
        // the result, so both carry equal delivery and pickup statuses. Each call also reads the
        // delivery time again.
        val pickupStatus = checkShopStatusUseCase(
            shopData = shopStatusData,
            userLocation = currentLocation,
            shippingType = ShippingType.PICKUP
        )
        val deliveryStatus = checkShopStatusUseCase(
            shopData = shopStatusData,
            userLocation = currentLocation,
            shippingType = ShippingType.DELIVERY
        )

        return ShopBanners(
            shopDeliveryBanners = deliveryStatus.bannerType,
            shopPickupBanners = pickupStatus.bannerType
        )
    }
}
