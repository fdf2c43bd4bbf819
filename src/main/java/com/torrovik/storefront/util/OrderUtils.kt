/*
 * Maps an order's state and shipping type to string resources for the my-order screen, and builds
 * a short text summary of the order's items. The summary lists at most three entries; when the
 * order has both coupons and coupon items, the first coupon name takes one of those slots.
 */
package com.torrovik.storefront.util

import androidx.annotation.StringRes
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication

object OrderUtils {

    /**
     * The status title of an order on the my-order screen; a missing status reads as received.
     */
    @StringRes
    fun getOrderStatusText(status: Order.State?, shippingType: ShippingType?): Int = when (status) {
        Order.State.CANCELED -> R.string.order_canceled_title
        Order.State.CONFIRMED -> R.string.preparing_order
        // Uses the ready-for-pickup wording only for PICKUP; any other or null shipping type reads
        // as out for delivery.
        Order.State.IN_ETA_RANGE ->
            if (shippingType == ShippingType.PICKUP) R.string.order_ready_for_pickup else R.string.out_for_delivery
        else -> R.string.order_received_title
    }

    /**
     * The line under the status title, worded for the order's status and shipping type.
     */
    @StringRes
    fun getOrderMotivationText(status: Order.State?, shippingType: ShippingType?): Int = when (status) {
        Order.State.CANCELED -> R.string.motivation_text_on_canceled
        Order.State.CONFIRMED -> R.string.motivation_text_on_confirmed
        Order.State.IN_ETA_RANGE ->
            if (shippingType == ShippingType.PICKUP) R.string.motivation_text_on_ready_for_pickup else R.string.motivation_text_on_delivery
        else -> R.string.motivation_text_on_received
    }

    fun getFirstThreeItemsSummaryFromOrder(order: Order, application: StorefrontApplication): String {
        val couponItems = order.orderItems.filter { it.couponId != null }

        val orderStringBuilder = StringBuilder()
        // Number of regular items to list; it drops to 2 when a coupon name fills the first slot.
        var itemsToShowNumberStartValue = 3

        if (!order.coupons.isNullOrEmpty() && couponItems.isNotEmpty()) {
            orderStringBuilder.append(order.coupons?.get(0)?.name).append(", ")
            itemsToShowNumberStartValue = 2
        }

        // Items without a couponId; only these are listed and counted toward the remainder.
        val regularItems = order.orderItems.filter { it.couponId == null }

        orderStringBuilder.append(
            regularItems
                .take(itemsToShowNumberStartValue)
                .joinToString(separator = ", ") {
                    // Each item reads as its quantity and name, with a fallback text when the name
                    // is null.
                    application.getString(
                        R.string.product_quantity_format,
                        it.productQuantity,
                        it.productName ?: application.getString(R.string.unavailable_product)
                    )
                }.removeSuffix(", ")
        )

        // Picks the longer format when regular items remain beyond those listed, passing how many.
        // Example: a coupon and five regular items list the coupon and two items, then 5 - 2 = 3
        // more; four regular items and no coupon list three, then 1 more.
        return if ((itemsToShowNumberStartValue == 3 && regularItems.size > 3) ||
            itemsToShowNumberStartValue == 2 && regularItems.size > 2
        ) {
            application.getString(
                R.string.reorder_items_summary_more,
                orderStringBuilder.toString(),
                regularItems.size - itemsToShowNumberStartValue
            )
        } else {
            application.getString(R.string.reorder_items_summary, orderStringBuilder.toString())
        }
    }
}
