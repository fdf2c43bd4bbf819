/*
 * Builds the clicked_see_more_shops analytics event. It sends only the shop id and a location
 * fixed to the order interruption screen, matching the two keys given to AnalyticsEvent.
 */
package com.torrovik.feature.shop.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedSeeMoreShopsEvent(val shopId: Int) :
    AnalyticsEvent(EVENT_NAME, hashSetOf("location", "shop_id")) {

    override fun getParams(): Map<String, Any> = mapOf(
        "location" to ApplicationLocation.OrderInterruptionScreen.value,
        "shop_id" to shopId
    )

    private companion object {
        const val EVENT_NAME = "clicked_see_more_shops"
    }
}
