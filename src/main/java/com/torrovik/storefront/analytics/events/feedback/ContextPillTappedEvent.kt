/*
 * Analytics event named context_pill_tapped that reports the tapped context pill together with the
 * order and shop ids.
 */
package com.torrovik.storefront.analytics.events.feedback

import com.torrovik.analytics.core.AnalyticsEvent

data class ContextPillTappedEvent(
    private val orderId: Int,
    private val shopId: Int,
    private val selectedPill: String,
) : AnalyticsEvent("context_pill_tapped") {

    override fun getParams(): Map<String, Any> = mapOf(
        "order_id" to orderId,
        "shop_id" to shopId,
        "selected_context_pill" to selectedPill,
    )
}
