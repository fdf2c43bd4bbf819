/*
 * Builds the shop card's UI state from a ShopCardInfo together with the shipping type, the current
 * address and the fee-display flags. mapToUI copies the header and identity fields and derives
 * which services are available. It converts the delivery and pickup work times using both the
 * shop's and the device's time zones. The fee and ETA rows are handed to ShopCardServiceMapper,
 * and the object then adds deal chips and banners. The object has no fields, so each call depends
 * only on its arguments.
 */
package com.torrovik.feature.shophome.presentation.ui.components.mappers

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.core.util.opensAtFormatDateBasedOnIfItsToday
import com.torrovik.feature.shop.domain.models.ShopCardInfo
import com.torrovik.feature.shop.domain.models.WorkTime
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.Deal
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.Services
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopBannerUI
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopBanners
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.WorkTimeUI
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.format
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

import java.math.BigDecimal
import java.util.TimeZone

internal object ShopCardMapper {
    /**
     * deviceTimeZone defaults to the JVM default zone at call time. Passing a zone explicitly
     * makes the formatted times independent of the device's settings.
     */
    fun mapToUI(
        shopInfo: ShopCardInfo,
        shouldShowServiceFees: Boolean,
        isNewFeeDisclosureEnabled: Boolean,
        feeDisclosureData: FeeDisclosureData,
        shippingType: ShippingType,
        currentAddress: Address?,
        deviceTimeZone: TimeZone = TimeZone.getDefault(),
    ): ShopCardUIModel.Success = ShopCardUIModel.Success(
        headerColor = ColorMapper.getColor(shopInfo.headerColor),
        logoUrl = shopInfo.logoUrl,
        shopName = shopInfo.shopName,
        services = availableServices(shopInfo),
        shippingType = shippingType,
        deliveryWorkTime = shopInfo.deliveryWorkTime.toUIModel(shopInfo.timeZone, deviceTimeZone),
        pickupWorkTime = shopInfo.pickupWorkTime.toUIModel(shopInfo.timeZone, deviceTimeZone),
        serviceData = ShopCardServiceMapper.createServicesUI(
            shopInfo = shopInfo,
            feeDisclosureData = feeDisclosureData,
            shouldShowServiceFees = shouldShowServiceFees,
            isNewFeeDisclosureEnabled = isNewFeeDisclosureEnabled,
        ),
        deals = shopInfo.prepareDeals(shippingType),
        shopBannerUI = shopInfo.createShopBanners(currentAddress = currentAddress),
    )

    /**
     * Branch order decides the result. Both services open gives Both before either single-service
     * check runs. Scheduled orders count only when neither service is open: for example, pickup
     * open with scheduled orders yields Pickup, not ScheduleAvailable.
     */
    fun availableServices(shop: ShopCardInfo): Services = when {
        shop.pickupDetails.openForPickup && shop.deliveryDetails.openForDelivery -> Services.Both
        shop.pickupDetails.openForPickup -> Services.Pickup
        shop.deliveryDetails.openForDelivery -> Services.Delivery
        shop.doesScheduledOrders -> Services.ScheduleAvailable
        else -> Services.Closed
    }

    /**
     * Both states format changesStateAt in the same way and differ only in their wrapper type. A
     * null shopTimeZone is passed through to the formatter unchanged.
     */
    private fun WorkTime.toUIModel(shopTimeZone: String?, deviceTimeZone: TimeZone): WorkTimeUI =
        when (this) {
            is WorkTime.Closed -> WorkTimeUI.Closed(
                until = opensAtFormatDateBasedOnIfItsToday(
                    changesStateAt,
                    shopTimeZone,
                    deviceTimeZone,
                ),
            )

            is WorkTime.Opened -> WorkTimeUI.Opened(
                until = opensAtFormatDateBasedOnIfItsToday(
                    changesStateAt,
                    shopTimeZone,
                    deviceTimeZone,
                ),
            )
        }

    /**
     * Deals are added in a fixed order: free delivery first, then the percentage discount.
     */
    private fun ShopCardInfo.prepareDeals(shippingType: ShippingType): List<Deal> =
        mutableListOf<Deal>().apply {
            // Free delivery needs DELIVERY shipping and a non-null deliveryAddress whose
            // hasFreeDelivery is true. A null address counts as no free delivery.
            if (shippingType == ShippingType.DELIVERY && deliveryAddress?.hasFreeDelivery == true) {
                add(Deal.FreeDelivery)
            }
            // The comparison uses compareTo, so zero in any scale, such as 0.00, and negative
            // discounts add no chip.
            if (discountPercentage > BigDecimal.ZERO) {
                add(Deal.PercentageOff(shopName = shopName, percentage = discountPercentage.format()))
            }
        }

    private fun ShopCardInfo.createShopBanners(
        currentAddress: Address?,
    ): ShopBanners {
        // A missing or empty user address replaces any delivery banner from the domain with the
        // enter-address prompt. The pickup banner is not affected by this check.
        val deliveryBanner = if (currentAddress.isNullOrEmpty()) {
            ShopBannerUI.AddressBanner(R.string.enter_address)
        } else {
            // A null shopDeliveryBanners value leaves the delivery slot without a banner.
            shopBannerData.shopDeliveryBanners?.toShopBannerUI()
        }

        return ShopBanners(
            deliveryBanner = deliveryBanner,
            pickupBanner = shopBannerData.shopPickupBanners?.toShopBannerUI(),
        )
    }
}
