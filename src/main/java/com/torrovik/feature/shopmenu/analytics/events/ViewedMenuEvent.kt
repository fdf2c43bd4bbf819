/*
 * Builds the analytics event for a viewed shop menu, turning shop status, photos, rating, ETA,
 * minimum spend, coupons and fees into a string-keyed property map. The constructor passes a fixed
 * event name and a set of required keys to AnalyticsEvent, and getParams fills values under the
 * same companion constants. ShopData is a separate nested holder of raw shop fields: it keeps
 * delivery and pickup ETA and minimum spend apart and holds coupon ids as a list. The event itself
 * carries one ETA, one minimum spend and a single coupon string.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.shop.domain.models.ShopFees
import java.math.BigDecimal

/**
 * hasFreeDelivery is a String here, although ShopData holds the same idea as a Boolean. shopFees
 * defaults to null, and in that case no fee keys are emitted at all.
 */
data class ViewedMenuEvent(
    val shopId: Int,
    val shopName: String?,
    val photos: List<String>,
    val isAcquired: Boolean,
    val isLoyaltyEnabled: Boolean,
    val rating: BigDecimal,
    val productsWithPhotosCount: Int,
    val isShopOpened: Boolean,
    val isOpenForDelivery: Boolean,
    val isOpenForPickup: Boolean,
    val discountPercent: BigDecimal?,
    val hasFreeDelivery: String,
    val eligibleForRedeeming: Boolean,
    val shopEta: String,
    val minimumSpend: BigDecimal,
    val couponIdString: String?,
    val bannerType: String?,
    val shopFees: ShopFees? = null
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        SHOP_ID,
        SHOP_NAME,
        NUM_PRODUCT_PHOTOS,
        NUM_CUSTOM_PHOTOS,
        IS_ACQUIRED,
        FREE_DELIVERY,
        LOCATION,
        IS_ELIGIBLE_FOR_REDEEMING,
        IS_OPEN_FOR_DELIVERY,
        IS_OPEN_FOR_PICKUP,
        IS_SHOP_OPENED,
        IS_LOYALTY_SHOP,
        SHOP_RATING,
        SHOP_ETA,
        SHOP_MINIMUM_SPEND,
    )
) {
    /**
     * A new map is built on every call, so any change to the constructor values is reflected in
     * it. Nothing is cached between calls.
     */
    override fun getParams(): Map<String, Any?> =
        buildMap {
            // The first fifteen keys match requiredProperties one for one. Adding a required key
            // means changing both the set and this block.
            put(SHOP_ID, shopId)
            put(SHOP_NAME, shopName)
            put(NUM_PRODUCT_PHOTOS, productsWithPhotosCount)
            // The custom photo count is derived from the list size, so a list of three URLs sends
            // 3. The product photo count is passed through as given.
            put(NUM_CUSTOM_PHOTOS, photos.size)
            put(IS_ACQUIRED, isAcquired)
            put(FREE_DELIVERY, hasFreeDelivery)
            // Location is fixed to the menu screen rather than taken from the constructor, so
            // every instance reports the same value.
            put(LOCATION, ApplicationLocation.MenuScreen.value)
            put(IS_ELIGIBLE_FOR_REDEEMING, eligibleForRedeeming)
            put(IS_OPEN_FOR_DELIVERY, isOpenForDelivery)
            put(IS_OPEN_FOR_PICKUP, isOpenForPickup)
            put(IS_SHOP_OPENED, isShopOpened)
            put(IS_LOYALTY_SHOP, isLoyaltyEnabled)
            put(SHOP_RATING, rating)
            put(SHOP_ETA, shopEta)
            put(SHOP_MINIMUM_SPEND, minimumSpend)
            // These three keys are not in requiredProperties but are always put. A null coupon
            // string, discount or banner type therefore still appears as a key with a null value.
            put(COUPON_IDS, couponIdString)
            put(SHOP_DISCOUNT_PERCENT, discountPercent)
            put(BANNER_TYPE, bannerType)
            // Fee entries are only added when the value is known
            shopFees?.consumerFeeAmount?.let { put(CONSUMER_FEE_AMOUNT, it) }
            shopFees?.consumerFeePercent?.let { put(CONSUMER_FEE_PERCENT, it) }
            shopFees?.deliveryFeeAmount?.let { put(DELIVERY_FEE_AMOUNT, it) }
            shopFees?.deliveryFeePercent?.let { put(DELIVERY_FEE_PERCENT, it) }
        }

    /**
     * Delivery and pickup values stay separate here. The four fee fields are nullable, like those
     * read from ShopFees above.
     */
    data class ShopData(
        val id: Int,
        val name: String?,
        val state: String?,
        val shopPhotos: List<String>,
        val isAcquired: Boolean,
        val isLoyaltyEnabled: Boolean,
        val rating: BigDecimal,
        val productPhotos: List<String>,
        val isOpenForDelivery: Boolean,
        val isOpenForPickup: Boolean,
        val deliveryEta: String,
        val pickupEta: String,
        val deliveryMinimumSpend: BigDecimal,
        val pickupMinimumSpend: BigDecimal,
        val couponIds: List<Int>,
        val discountPercent: BigDecimal?,
        val isOutsideDeliveryZone: Boolean,
        val hasFreeDelivery: Boolean,
        val bannerType: String?,
        val consumerFeeAmount: BigDecimal?,
        val consumerFeePercent: BigDecimal?,
        val deliveryFeeAmount: BigDecimal?,
        val deliveryFeePercent: BigDecimal?,
    )

    /**
     * EVENT_NAME is the only public constant. Property keys stay private so that only this class
     * writes them.
     */
    companion object {
        const val EVENT_NAME = "viewed_menu"
        private const val SHOP_ID = "shop_id"
        private const val SHOP_NAME = "shop_name"
        private const val NUM_PRODUCT_PHOTOS = "num_product_photos"
        private const val NUM_CUSTOM_PHOTOS = "num_custom_photos"
        private const val IS_ACQUIRED = "is_acquired"
        private const val FREE_DELIVERY = "free_delivery"
        private const val LOCATION = "location"
        private const val IS_ELIGIBLE_FOR_REDEEMING = "is_eligible_for_redeeming"
        private const val IS_OPEN_FOR_DELIVERY = "is_open_for_delivery"
        private const val IS_OPEN_FOR_PICKUP = "is_open_for_pickup"
        private const val IS_SHOP_OPENED = "is_shop_opened"
        private const val IS_LOYALTY_SHOP = "is_loyalty_shop"
        private const val SHOP_RATING = "shop_rating"
        private const val SHOP_ETA = "shop_eta"
        private const val SHOP_MINIMUM_SPEND = "shop_minimum_spend"
        private const val COUPON_IDS = "coupon_ids"
        private const val SHOP_DISCOUNT_PERCENT = "shop_discount_percent"
        private const val BANNER_TYPE = "banner_type"
        private const val CONSUMER_FEE_AMOUNT = "consumer_fee_amount"
        private const val CONSUMER_FEE_PERCENT = "consumer_fee_percent"
        private const val DELIVERY_FEE_AMOUNT = "delivery_fee_amount"
        private const val DELIVERY_FEE_PERCENT = "delivery_fee_percent"
    }
}
