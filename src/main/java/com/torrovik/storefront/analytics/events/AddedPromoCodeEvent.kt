/*
 * Describes the analytics event sent when a promo code is added, reporting the code and the
 * location string as its two parameters.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

data class AddedPromoCodeEvent(
    private val promoCode: String,
    private val location: String
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "promo_code" to promoCode,
            "location" to location
        )
    }

    private companion object {
        const val EVENT_NAME = "added_promo"
    }
}
