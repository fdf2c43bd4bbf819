/*
 * Analytics event for reordering a past order. getParams maps the shop, shipping type, order and
 * location under the name tapped_reorder_past_order.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class ReorderPastOrderTappedEvent(
    private val shopId: Int,
    private val shippingType: String,
    private val orderId: Long,
    private val location: String
) : AnalyticsEvent(REORDER_PAST_ORDER_EVENT) {

    override fun getParams(): Map<String, Any> {
        // Only shippingType is normalised: "Pickup" and "PICKUP" both report as "pickup", while
        // location passes through unchanged.
        return mapOf(
            "shop_id" to shopId,
            "shipping_type" to shippingType.lowercase(),
            "order_id" to orderId,
            "location" to location
        )
    }

    companion object {
        const val REORDER_PAST_ORDER_EVENT = "tapped_reorder_past_order"
    }
}
