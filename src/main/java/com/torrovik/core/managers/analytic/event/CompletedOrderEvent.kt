/*
 * Builds the analytics record for a completed order. The constructor gathers shop, order, payment,
 * delivery and contact data. The event name and a set of 26 parameter keys go to AnalyticsEvent.
 * getParams fills exactly those same keys, so a key added to or removed from one list must also
 * change in the other.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.toAnalyticsEvent
import java.math.BigDecimal

/**
 * numberOfProductItems defaults to items.size, worked out once when the object is built. A caller
 * can pass a different count, so it may not match the list sent under product_items.
 */
data class CompletedOrderEvent(
    private val shopId: Int?,
    private val shopDiscountPercent: BigDecimal?,
    private val shopName: String?,
    private val orderId: Long,
    private val orderSubtotal: BigDecimal,
    private val orderTotal: BigDecimal?,
    private val tipValue: BigDecimal?,
    private val tipPercentage: BigDecimal,
    private val tax: BigDecimal?,
    private val shippingFee: BigDecimal,
    private val paymentMethod: PaymentMethod?,
    private val shippingType: ShippingType,
    private val address: String?,
    private val city: String?,
    private val state: String?,
    private val phone: String?,
    private val zipcode: String?,
    private val isScheduledOrder: Boolean,
    private val revenue: BigDecimal?,
    private val is3Ds: Boolean,
    private val items: List<OrderItem>,
    private val numberOfProductItems: Int = items.size,
    private val email: String?,
    private val loyaltyCredits: Int,
    private val isEligibleForRedeeming: Boolean,
    private val paymentProvider: String
) : AnalyticsEvent(
    COMPLETED_ORDER, hashSetOf(
        "shop_id",
        "shop_discount_percent",
        "shop_name",
        "order_id",
        "order_subtotal",
        "order_total",
        "tip_value",
        "tip_percent",
        "tax",
        "shipping_fee",
        "payment_method",
        "shipping_type",
        "address",
        "city",
        "state",
        "phone",
        "zipcode",
        "is_scheduled_order",
        "revenue",
        "is_3ds",
        "num_product_items",
        "product_items",
        "email",
        "loyalty_credits_earned",
        "is_eligible_for_redeeming",
        "payment_provider"
    )
) {
    // Nullable amounts fall back to the Int 0, not BigDecimal.ZERO, and nullable address and
    // contact fields fall back to "". shopId and shopName stay null. orderId is sent as text, so
    // 42L becomes "42". shipping_type is the enum constant's name in lower case, so a constant
    // EXPRESS would become "express".
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "shop_discount_percent" to (shopDiscountPercent ?: 0),
        "shop_name" to shopName,
        "order_id" to orderId.toString(),
        "order_subtotal" to orderSubtotal,
        "order_total" to (orderTotal ?: 0),
        "tip_value" to (tipValue ?: 0),
        "tip_percent" to tipPercentage,
        "tax" to (tax ?: 0),
        "shipping_fee" to shippingFee,
        "payment_method" to paymentMethod.toAnalyticsEvent(),
        "shipping_type" to shippingType.name.lowercase(),
        "address" to (address ?: ""),
        "city" to (city ?: ""),
        "state" to (state ?: ""),
        "phone" to (phone ?: ""),
        "zipcode" to (zipcode ?: ""),
        "is_scheduled_order" to isScheduledOrder,
        "revenue" to (revenue ?: 0),
        "is_3ds" to is3Ds,
        "num_product_items" to numberOfProductItems,
        "product_items" to items.toAnalyticsProperties(),
        "email" to (email ?: ""),
        "loyalty_credits_earned" to loyaltyCredits,
        "is_eligible_for_redeeming" to isEligibleForRedeeming,
        "payment_provider" to paymentProvider
    )

    companion object {
        // Event name handed to the AnalyticsEvent constructor together with the key set.
        private const val COMPLETED_ORDER = "completed_order"
    }
}
