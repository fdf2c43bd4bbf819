/*
 * Analytics event named dismissed_feedback whose parameters are only the order and shop ids.
 */
package com.torrovik.storefront.analytics.events.feedback

import com.torrovik.analytics.core.AnalyticsEvent

data class DismissedFeedbackEvent(
    private val orderId: Int,
    private val shopId: Int,
) : AnalyticsEvent("dismissed_feedback") {
    override fun getParams(): Map<String, Any> = mapOf(
        "order_id" to orderId,
        "shop_id" to shopId,
    )
}
