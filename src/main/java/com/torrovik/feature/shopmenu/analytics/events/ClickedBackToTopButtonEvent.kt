/*
 * Defines the clicked_back_to_top event. It carries only the shop id, and the location is always
 * reported as the menu screen.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedBackToTopButtonEvent(
    val shopId: Int?
) : AnalyticsEvent(
    @Suppress("DEPRECATION") EVENT_NAME,
    hashSetOf(
        "shop_id",
        "location"
    )
) {

    override fun getParams() = mapOf(
        "shop_id" to shopId,
        "location" to ApplicationLocation.MenuScreen.value
    )

    private companion object {
        @Deprecated("")
        const val EVENT_NAME: String = "clicked_back_to_top"
    }
}
