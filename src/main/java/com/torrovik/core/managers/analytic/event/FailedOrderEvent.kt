/*
 * Builds the analytics event for an order that failed. The constructor takes a snapshot of the
 * order, the shop, the payment and the contact details. It passes the event name and a fixed set
 * of parameter keys to AnalyticsEvent. getParams then maps each field to its key, filling in
 * defaults for some nullable values.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.toAnalyticsEvent
import java.math.BigDecimal

/**
 * numberOfProductItems defaults to items.size because items is declared before it, but a caller
 * may pass a different count. The hash set gives the base class the parameter keys for this event.
 */
data class FailedOrderEvent(
    private val errorCode: String?,
    private val errorMessage: String?,
    private val shopId: Int?,
    private val shopDiscountPercent: BigDecimal?,
    private val shopName: String?,
    private val orderSubtotal: BigDecimal,
    private val orderTotal: BigDecimal,
    private val tipValue: BigDecimal?,
    private val tipPercentage: BigDecimal,
    private val tax: BigDecimal,
    private val shippingFee: BigDecimal,
    private val paymentMethod: PaymentMethod?,
    private val shippingType: ShippingType,
    private val address: String?,
    private val city: String?,
    private val state: String?,
    private val phone: String?,
    private val zipcode: String?,
    private val isScheduledOrder: Boolean,
    private val revenue: BigDecimal,
    private val items: List<OrderItem>,
    private val numberOfProductItems: Int = items.size,
    private val email: String?,
    private val loyaltyCredits: Int,
    private val isEligibleForRedeeming: Boolean,
    private val paymentProvider: String,
    private val is3Ds: Boolean
) : AnalyticsEvent(
    FAILED_ORDER,
    hashSetOf(
        "error_message",
        "shop_id",
        "shop_discount_percent",
        "shop_name",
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
        "num_product_items",
        "product_items",
        "email",
        "loyalty_credits_earned",
        "is_eligible_for_redeeming",
        "payment_provider",
        "is_3ds"
    )
) {

    override fun getParams(): Map<String, Any?> {
        // listOfNotNull drops only the error_code entry, and only when errorCode is null. Every
        // other entry is a non-null Pair, so shop_id and shop_name can still map to null. A null
        // shopDiscountPercent or tipValue becomes the Int 0 rather than a BigDecimal. Null strings
        // become "". The shipping type is sent as its enum name in lower case, so a constant named
        // AB_C is sent as ab_c. Every key is distinct, so associate overwrites nothing.
        return listOfNotNull(
            errorCode?.let { "error_code" to it },
            "error_message" to errorMessage.orEmpty(),
            "shop_id" to shopId,
            "shop_discount_percent" to (shopDiscountPercent ?: 0),
            "shop_name" to shopName,
            "order_subtotal" to orderSubtotal,
            "order_total" to orderTotal,
            "tip_value" to (tipValue ?: 0),
            "tip_percent" to tipPercentage,
            "tax" to tax,
            "shipping_fee" to shippingFee,
            "payment_method" to paymentMethod.toAnalyticsEvent(),
            "shipping_type" to shippingType.name.lowercase(),
            "address" to address.orEmpty(),
            "city" to city.orEmpty(),
            "state" to state.orEmpty(),
            "phone" to phone.orEmpty(),
            "zipcode" to zipcode.orEmpty(),
            "is_scheduled_order" to isScheduledOrder,
            "revenue" to revenue,
            "num_product_items" to numberOfProductItems,
            "product_items" to items.toAnalyticsProperties(),
            "email" to email.orEmpty(),
            "loyalty_credits_earned" to loyaltyCredits,
            "is_eligible_for_redeeming" to isEligibleForRedeeming,
            "payment_provider" to paymentProvider,
            "is_3ds" to is3Ds
        ).associate { it.first to it.second }
    }

    companion object {
        /**
         * Event name passed to the AnalyticsEvent constructor.
         */
        private const val FAILED_ORDER = "failed_order"
    }
}
