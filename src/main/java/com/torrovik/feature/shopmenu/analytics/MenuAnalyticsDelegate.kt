/*
 * Turns menu-screen user actions into analytics events logged through the injected Analytics
 * instance. Several handlers only wrap their arguments in an event. onViewedMenu combines the shop
 * snapshot with the current shipping type, the service-fee decision and the loyalty redemption
 * check. It then formats coupons and free delivery through two private helpers. The class keeps
 * only its injected dependencies and no mutable state, so its handlers can be called in any order.
 */
package com.torrovik.feature.shopmenu.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopFees
import com.torrovik.feature.shopmenu.analytics.events.ClickedBackToTopButtonEvent
import com.torrovik.feature.shopmenu.analytics.events.ClickedClearMenuSearchEvent
import com.torrovik.feature.shopmenu.analytics.events.ClickedFeaturedItemEvent
import com.torrovik.feature.shopmenu.analytics.events.ClickedMenuSearchEvent
import com.torrovik.feature.shopmenu.analytics.events.ClickedPhoneNumberEvent
import com.torrovik.feature.shopmenu.analytics.events.DismissedMenuSearchEvent
import com.torrovik.feature.shopmenu.analytics.events.ViewedMenuEvent
import com.torrovik.feature.shopmenu.analytics.events.ViewedMenuSearchScreenEvent
import com.torrovik.feature.shopmenu.domain.models.analytics.ClickedToViewFeeExplanationEvent
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

import java.math.BigDecimal

class MenuAnalyticsDelegate(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase
) {
    fun onClickedSearchMenuIcon(shopId: Int?) {
        analytics.logEvent(ClickedMenuSearchEvent(shopId))
    }

    fun onViewedFullScreenSearch(shopId: Int?) {
        analytics.logEvent(ViewedMenuSearchScreenEvent(shopId))
    }

    fun onDismissFullScreenSearch(shopId: Int?) {
        analytics.logEvent(DismissedMenuSearchEvent(shopId))
    }

    fun onClickedClearMenuSearch(shopId: Int?, searchingText: String?, isSearchScreenVisible: Boolean) {
        // The logged location follows the screen that was showing, either full-screen search or
        // the menu itself.
        val location = if (isSearchScreenVisible) {
            ApplicationLocation.MenuSearchScreen
        } else {
            ApplicationLocation.MenuScreen
        }
        // A null search text is logged as an empty string, not as null.
        analytics.logEvent(ClickedClearMenuSearchEvent(shopId, searchingText.orEmpty(), location))
    }

    fun onViewedMenu(shop: ViewedMenuEvent.ShopData) {
        val shouldShowServiceFees = shouldShowServiceFeesUseCase(shop.state)
        // Shipping type is read once here, so the free-delivery value, ETA and minimum spend below
        // all agree on the same type.
        val shippingType = shippingTypeRepository.getShippingType()

        // Fees are only attached when the use case allows service fees for the shop's state;
        // otherwise shopFees is logged as null.
        val fees = if (shouldShowServiceFees) {
            ShopFees(
                consumerFeeAmount = shop.consumerFeeAmount,
                consumerFeePercent = shop.consumerFeePercent,
                deliveryFeeAmount = shop.deliveryFeeAmount,
                deliveryFeePercent = shop.deliveryFeePercent
            )
        } else {
            null
        }

        analytics.logEvent(
            ViewedMenuEvent(
                shopId = shop.id,
                shopName = shop.name,
                photos = shop.shopPhotos,
                isAcquired = shop.isAcquired,
                isLoyaltyEnabled = shop.isLoyaltyEnabled,
                rating = shop.rating,
                productsWithPhotosCount = shop.productPhotos.size,
                isShopOpened = shop.isOpenForDelivery || shop.isOpenForPickup,
                isOpenForDelivery = shop.isOpenForDelivery,
                isOpenForPickup = shop.isOpenForPickup,
                discountPercent = shop.discountPercent,
                eligibleForRedeeming = loyalty.isShopEligibleForRedemption(shop.id),
                hasFreeDelivery = determineFreeDeliveryPropertyValue(
                    isOutsideDeliveryZone = shop.isOutsideDeliveryZone,
                    hasFreeDelivery = shop.hasFreeDelivery,
                    shippingType = shippingType
                ),
                shopEta = if (shippingType == ShippingType.DELIVERY) shop.deliveryEta else shop.pickupEta,
                minimumSpend = if (shippingType == ShippingType.DELIVERY) {
                    shop.deliveryMinimumSpend
                } else {
                    shop.pickupMinimumSpend
                },
                couponIdString = getCouponIdsAsString(shop.couponIds),
                bannerType = shop.bannerType,
                shopFees = fees,
            )
        )
    }

    /**
     * Service fee values come from the shop's flat amount and percentage, unlike onViewedMenu,
     * which uses the snapshot's consumer fee fields.
     */
    fun onClickedToViewFeeExplanation(fullShopData: FullShopData, isDelivery: Boolean) {
        analytics.logEvent(
            ClickedToViewFeeExplanationEvent(
                shopFees = ShopFees(
                    consumerFeeAmount = fullShopData.shop.serviceFeeFlatAmount,
                    consumerFeePercent = fullShopData.shop.serviceFeeFlatPercentage,
                    deliveryFeeAmount = fullShopData.deliveryAddress?.deliveryFeeFlatRate.takeIf { isDelivery },
                    deliveryFeePercent = fullShopData.deliveryAddress?.deliveryFeePercent.takeIf { isDelivery }
                ),
                location = ApplicationLocation.MenuScreen
            )
        )
    }

    fun onPhoneNumberClicked(shopId: Int, phoneNumber: String) {
        analytics.logEvent(ClickedPhoneNumberEvent(shopId, phoneNumber, ApplicationLocation.MenuScreen))
    }

    fun backToTopButtonClicked(shopId: Int?) {
        analytics.logEvent(ClickedBackToTopButtonEvent(shopId))
    }

    fun onFeaturedItemClicked(
        shopId: Int?,
        productId: Int?,
        productTypeId: Long?,
        price: BigDecimal?,
        hasPhoto: Boolean,
        location: ApplicationLocation
    ) {
        analytics.logEvent(
            ClickedFeaturedItemEvent(
                shopId,
                productId,
                productTypeId,
                price = price,
                hasPhoto = hasPhoto,
                featureType = null,
                location = location
            )
        )
    }

    /**
     * Uses List.toString, so [12, 34] becomes "[12, 34]". An empty list gives null instead of
     * "[]".
     */
    private fun getCouponIdsAsString(couponIds: List<Int>): String? {
        if (couponIds.isEmpty()) return null
        return couponIds.toString()
    }

    /**
     * The branches are checked in order, so pickup takes precedence over the zone check. A pickup
     * order outside the zone logs "pickup", a delivery order outside the zone logs "out-of-zone",
     * and the remaining cases log "true" or "false".
     */
    private fun determineFreeDeliveryPropertyValue(
        isOutsideDeliveryZone: Boolean,
        hasFreeDelivery: Boolean,
        shippingType: ShippingType
    ): String {
        return when {
            shippingType == ShippingType.PICKUP -> "pickup"
            isOutsideDeliveryZone -> "out-of-zone"
            else -> hasFreeDelivery.toString()
        }
    }
}
