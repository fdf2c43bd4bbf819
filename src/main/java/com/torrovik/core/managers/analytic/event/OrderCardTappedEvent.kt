/*
 * Represents a tap on an order card as an analytics event. The four constructor values are private
 * and reach callers only through getParams, which pairs each one with a fixed snake_case key.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class OrderCardTappedEvent(private val shopId: Int,
                                private val workflow: String,
                                private val orderId: Long,
                                private val orderStatus: String) : AnalyticsEvent(ORDER_CARD_TAPPED) {

    override fun getParams(): Map<String, Any> {
        return mapOf(
                "shop_id" to shopId,
                "workflow" to workflow,
                "order_id" to orderId,
                "order_status" to orderStatus)
    }

    companion object {
        /**
         * This event name uses spaces and capitals, unlike the snake_case names of the other
         * events in this package.
         */
        private const val ORDER_CARD_TAPPED: String = "Order Card Tapped"
    }
}
