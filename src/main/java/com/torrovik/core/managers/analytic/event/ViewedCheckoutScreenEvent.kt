/*
 * Builds the "viewed_checkout" analytics event from a shop, a cart, its order items and checkout
 * values supplied by the caller. getParams reads these into a mutable map, deriving several flags
 * from the shop and cart, then adds coupon_id only when the cart carries a coupon.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.toAnalyticsEvent
import com.torrovik.remote.models.shop.Shop
import java.math.BigDecimal

/**
 * The key set passed to the superclass with the event name leaves out the totals, tip, item and
 * coupon parameters, which getParams still reports.
 */
data class ViewedCheckoutScreenEvent(
    val shop: Shop,
    val order: Cart,
    val items: List<OrderItem>,
    val numberOfProductItems: Int? = items.size,
    val isGooglePay: Boolean,
    val isPayPal: Boolean,
    val total: BigDecimal,
    val eligibleForRedeeming: Boolean,
    val tipPercentage: BigDecimal,
    val paymentProvider: String,
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "shop_id",
        "shop_name",
        "is_open_for_delivery",
        "is_open_for_pickup",
        "is_shop_opened",
        "is_shop_paused",
        "is_loyalty_shop",
        "is_eligible_for_redeeming",
        "is_scheduled_order",
        "payment_method",
        "payment_provider",
    ),
) {

    companion object {
        const val EVENT_NAME = "viewed_checkout"
    }

    /**
     * is_shop_opened is true only when both pickup and delivery are open, so open for pickup but
     * closed for delivery gives false; is_shop_paused compares each nullable pause flag with true,
     * so a null flag counts as not paused. A mutable map is needed so that apply can add coupon_id
     * afterwards.
     */
    override fun getParams(): Map<String, Any?> =
        mutableMapOf(
            "shop_id" to shop.shopId,
            "shop_name" to shop.name,
            "is_open_for_delivery" to shop.isOpenForDelivery,
            "is_open_for_pickup" to shop.isOpenForPickup,
            "is_shop_opened" to (shop.isOpenForPickup && shop.isOpenForDelivery),
            "is_shop_paused" to (shop.isPausedForPickup == true && shop.isPausedForDelivery == true),
            "is_loyalty_shop" to shop.isLoyaltyEnabled,
            "is_scheduled_order" to (order.deliveryTimeFormatted != null),
            "payment_method" to order.paymentMethod?.toAnalyticsEvent(),
            "order_total" to total,
            "order_subtotal" to order.subtotal,
            "num_product_items" to items.size,
            "tip_value" to order.tip,
            "tip_percent" to tipPercentage,
            "product_items" to items.toAnalyticsProperties(),
            "is_eligible_for_redeeming" to eligibleForRedeeming,
            "payment_provider" to paymentProvider,
        ).apply {
            // The coupon id is only reported when a coupon is applied
            order.coupon?.let { put("coupon_id", it.id) }
        }
}
