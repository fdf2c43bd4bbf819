/*
 * Analytics event named rating_tapped; the chosen rating is sent as a string under
 * selected_rating, next to the order and shop ids.
 */
package com.torrovik.storefront.analytics.events.feedback

import com.torrovik.analytics.core.AnalyticsEvent

data class RatingTappedEvent(
    private val orderId: Int,
    private val shopId: Int,
    private val rating: String,
) : AnalyticsEvent("rating_tapped") {

    override fun getParams(): Map<String, Any> = mapOf(
        "order_id" to orderId,
        "shop_id" to shopId,
        "selected_rating" to rating,
    )
}
