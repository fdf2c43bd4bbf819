/*
 * Describes the analytics event sent when the user clicks to place an order, carrying order
 * amounts, shop, payment, address and contact details. The constructor hands the event name and a
 * set of parameter keys to the AnalyticsEvent base, and getParams turns the properties into a
 * key-to-value map. The same 24 keys appear in the key set and in the map.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.toAnalyticsEvent

import java.math.BigDecimal

/**
 * numberOfProductItems defaults to the number of entries in items, not to summed quantities, and a
 * caller may pass a different count. tipPercentage is reported under the key "tip_percent".
 */
data class ClickedPlaceOrderEvent(
    val location: ApplicationLocation,
    val shippingType: ShippingType,
    val shopId: Int?,
    val shopName: String?,
    val shopDiscountPercent: BigDecimal?,
    val orderSubtotal: BigDecimal,
    val orderTotal: BigDecimal,
    val tipValue: BigDecimal?,
    val tipPercentage: BigDecimal,
    val tax: BigDecimal,
    val shippingFee: BigDecimal,
    val paymentMethod: PaymentMethod?,
    val address: String?,
    val city: String?,
    val state: String?,
    val phone: String?,
    val zipcode: String?,
    val isScheduledOrder: Boolean,
    val revenue: BigDecimal,
    val items: List<OrderItem>,
    val numberOfProductItems: Int = items.size,
    val email: String?,
    val loyaltyCredits: Int,
    val isEligibleForRedeeming: Boolean,
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "location",
        "shipping_type",
        "shop_id",
        "shop_name",
        "shop_discount_percent",
        "order_subtotal",
        "order_total",
        "tip_value",
        "tip_percent",
        "tax",
        "shipping_fee",
        "payment_method",
        "address",
        "city",
        "state",
        "phone",
        "zipcode",
        "is_scheduled_order",
        "revenue",
        "num_product_items",
        "product_items",
        "email",
        "loyalty_credits_earned",
        "is_eligible_for_redeeming",
    )
) {

    /**
     * Nullable amounts fall back to the Int 0 rather than a BigDecimal, and nullable address,
     * contact and email fields fall back to "". shopId and shopName stay null. The shipping type's
     * enum name is lowercased, so a constant named ABC_DEF becomes "abc_def". paymentMethod is
     * converted even when null, because toAnalyticsEvent is called on it without a null check.
     */
    override fun getParams() = mapOf(
        "location" to location.value,
        "shipping_type" to shippingType.name.lowercase(),
        "shop_id" to shopId,
        "shop_name" to shopName,
        "shop_discount_percent" to (shopDiscountPercent ?: 0),
        "order_subtotal" to orderSubtotal,
        "order_total" to orderTotal,
        "tip_value" to (tipValue ?: 0),
        "tip_percent" to tipPercentage,
        "tax" to tax,
        "shipping_fee" to shippingFee,
        "payment_method" to paymentMethod.toAnalyticsEvent(),
        "address" to (address ?: ""),
        "city" to (city ?: ""),
        "state" to (state ?: ""),
        "phone" to (phone ?: ""),
        "zipcode" to (zipcode ?: ""),
        "is_scheduled_order" to isScheduledOrder,
        "revenue" to revenue,
        "num_product_items" to numberOfProductItems,
        "product_items" to items.toAnalyticsProperties(),
        "email" to (email ?: ""),
        "loyalty_credits_earned" to loyaltyCredits,
        "is_eligible_for_redeeming" to isEligibleForRedeeming,
    )

    /**
     * The name is a compile-time constant, so it can be passed to the base class constructor
     * above.
     */
    private companion object {
        const val EVENT_NAME = "clicked_place_order"
    }
}
