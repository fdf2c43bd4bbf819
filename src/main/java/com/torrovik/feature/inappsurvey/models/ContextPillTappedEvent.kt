/*
 * Analytics event logged as "context_pill_tapped", carrying the order id and shop id as its
 * params.
 */
package com.torrovik.feature.inappsurvey.models

import com.torrovik.analytics.core.AnalyticsEvent

data class ContextPillTappedEvent(
    private val orderId: Int,
    private val shopId: Int,
) : AnalyticsEvent(
    name = EVENT_NAME
) {

    /**
     * Both ids stay Ints in the map rather than being turned into strings.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "order_id" to orderId,
        "shop_id" to shopId,
    )

    private companion object {
        private const val EVENT_NAME = "context_pill_tapped"
    }
}
