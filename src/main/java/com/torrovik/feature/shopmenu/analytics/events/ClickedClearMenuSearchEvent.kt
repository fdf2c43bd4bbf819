/*
 * Defines the clicked_clear_menu_search event. It reports the shop id, the search text and a
 * location that the caller must supply.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedClearMenuSearchEvent(
    private val shopId: Int?,
    private val searchingText: String,
    private val location: ApplicationLocation
) : AnalyticsEvent(
    @Suppress("DEPRECATION") EVENT_NAME,
    hashSetOf(
        "shop_id",
        "location",
        "search_string"
    )
) {

    override fun getParams() = mapOf(
        "shop_id" to shopId,
        "search_string" to searchingText,
        "location" to location.value
    )

    private companion object {
        @Deprecated("")
        const val EVENT_NAME = "clicked_clear_menu_search"
    }
}
