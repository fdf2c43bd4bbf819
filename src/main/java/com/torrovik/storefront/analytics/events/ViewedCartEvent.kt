/*
 * Reports a shopper viewing the cart as an analytics event named by VIEWED_CART, built from shop
 * status flags, order totals, coupon, item count and optional fee values. The constructor hands
 * the event name and a set of eight parameter keys to AnalyticsEvent; the add-on display,
 * discount, subtotal, coupon and item count keys are not in that set. getParams then turns the
 * fields into the map of values for the event.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.feature.shop.domain.models.ShopFees
import java.math.BigDecimal

data class ViewedCartEvent(
    val shopId: Int?,
    val shopName: String?,
    val isAddOnDisplayed: Boolean,
    val isEligibleForRedeeming: Boolean?,
    val isOpenForDelivery: Boolean?,
    val isOpenForPickup: Boolean?,
    val isShopOpened: Boolean?,
    val isShopPaused: Boolean?,
    val isLoyaltyShop: Boolean?,
    val shopDiscountPercent: BigDecimal? = null,
    val orderSubtotal: BigDecimal? = null,
    val couponId: Int? = null,
    val numberOfProductItems: Int? = null,
    val shopFees: ShopFees? = null
) : AnalyticsEvent(
    VIEWED_CART,
    hashSetOf(
        "shop_id",
        "is_eligible_for_redeeming",
        "is_open_for_delivery",
        "is_open_for_pickup",
        "is_shop_opened",
        "is_shop_paused",
        "is_loyalty_shop",
        "shop_name",
    )
) {
    companion object {
        private const val VIEWED_CART = "viewed_cart"
    }

    override fun getParams(): Map<String, Any?> {
        // Every field below gets its key even when its value is null, so this map always starts
        // with 13 keys.
        val params = mutableMapOf<String, Any?>(
            "shop_id" to shopId,
            "shop_name" to shopName,
            "is_add_on_displayed" to isAddOnDisplayed,
            "is_eligible_for_redeeming" to isEligibleForRedeeming,
            "is_open_for_delivery" to isOpenForDelivery,
            "is_open_for_pickup" to isOpenForPickup,
            "is_shop_opened" to isShopOpened,
            "is_shop_paused" to isShopPaused,
            "is_loyalty_shop" to isLoyaltyShop,
            "shop_discount_percent" to shopDiscountPercent,
            "order_subtotal" to orderSubtotal,
            "coupon_id" to couponId,
            "num_product_items" to numberOfProductItems
        )
        // Fee values are only reported when present
        shopFees?.let {
            // With shopFees null the map stays at 13 keys; with only deliveryFeeAmount set it
            // grows to 14.
            if (it.consumerFeeAmount != null) {
                params["consumer_fee_amount"] = it.consumerFeeAmount
            }
            if (it.consumerFeePercent != null) {
                params["consumer_fee_percent"] = it.consumerFeePercent
            }
            if (it.deliveryFeeAmount != null) {
                params["delivery_fee_amount"] = it.deliveryFeeAmount
            }
            if (it.deliveryFeePercent != null) {
                params["delivery_fee_percent"] = it.deliveryFeePercent
            }
        }

        return params
    }
}
