/*
 * Defines an analytics event logged under the name rating_tapped, which reports the order and shop
 * ids as its parameters.
 */
package com.torrovik.feature.inappsurvey.models

import com.torrovik.analytics.core.AnalyticsEvent

data class RatingTappedEvent(
    private val orderId: Int,
    private val shopId: Int,
) : AnalyticsEvent(
    name = EVENT_NAME,
) {

    /**
     * Builds a fresh map on each call; the Int ids are boxed as Any values under order_id and
     * shop_id.
     */
    override fun getParams(): Map<String, Any> {
            return mapOf(
                "order_id" to orderId,
                "shop_id" to shopId
            )
        }

    private companion object {
        const val EVENT_NAME = "rating_tapped"
    }
}
