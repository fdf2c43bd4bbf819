/*
 * Builds shop card click or view analytics events. The Name enum supplies the event name, and
 * ShopCardEventInfo supplies most fields, while the card's position in its module is passed in
 * separately. getParams always writes the fixed fields, then appends fee entries only when the
 * fees are present and pass the non-zero check. Delivery fees are further limited to the DELIVERY
 * shipping type.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.extensions.isNullOrZero

data class ShopCardEvent(
    private val eventName: Name,
    private val eventInfo: ShopCardEventInfo,
    private val shippingType: ShippingType,
    private val positionInModule: Int
) : AnalyticsEvent(
    name = eventName.value,
    requiredProperties = hashSetOf(
        "location", "feed_key", "shop_id", "shop_name", "module_type",
        "position_in_feed", "position_in_module", "miles_from_shop", "is_open_for_delivery",
        "is_open_for_pickup", "is_shop_paused", "is_shop_opened"
    )
) {

    override fun getParams(): Map<String, Any?> {
        // The map is mutable because the fee keys are appended conditionally after these fixed
        // entries.
        val map = mutableMapOf<String, Any?>(
            "location" to eventInfo.location.value,
            "feed_key" to eventInfo.feedKey,
            "search_string" to eventInfo.searchString,
            "shop_id" to eventInfo.shopId,
            "shop_name" to eventInfo.shopName,
            "module_key" to eventInfo.moduleKey,
            "module_title" to eventInfo.moduleTitle,
            "module_type" to eventInfo.moduleType,
            "position_in_feed" to eventInfo.positionInFeed,
            "position_in_module" to positionInModule,
            "miles_from_shop" to eventInfo.milesFromShop,
            "shop_discount_percent" to eventInfo.discount,
            "is_open_for_delivery" to eventInfo.isOpenForDelivery,
            "is_open_for_pickup" to eventInfo.isOpenForPickup,
            "is_shop_paused" to eventInfo.isShopPaused,
            "is_shop_opened" to eventInfo.isShopOpened,
            "banner_type" to eventInfo.bannerType
        )

        // Adds the key only when both fees and the amount are non-null and isNullOrZero is false,
        // so a zero fee leaves the key absent.
        eventInfo.fees?.serviceFeeAmount?.takeUnless { it.isNullOrZero() }?.let {
            map["consumer_fee_amount"] = it
        }
        // The percent comes from the legacy getter, under the same presence and non-zero rule.
        eventInfo.fees?.getServiceFeePercentLegacy()?.takeUnless { it.isNullOrZero() }?.let {
            map["consumer_fee_percent"] = it
        }
        // A pickup card with a 2.99 delivery fee gets no delivery_fee_amount, because the takeIf
        // drops it for any type other than DELIVERY.
        eventInfo.fees?.deliveryFeeAmount?.takeUnless { it.isNullOrZero() }?.takeIf {
            shippingType == ShippingType.DELIVERY
        }?.let {
            map["delivery_fee_amount"] = it
        }
        eventInfo.fees?.deliveryFeePercent?.takeUnless { it.isNullOrZero() }?.takeIf {
            shippingType == ShippingType.DELIVERY
        }?.let {
            map["delivery_fee_percent"] = it
        }

        return map
    }

    /**
     * value is the string passed to AnalyticsEvent as the event name.
     */
    enum class Name(val value: String) {
        Clicked("clicked_shop_card"),
        Viewed("viewed_shop_card")
    }
}
