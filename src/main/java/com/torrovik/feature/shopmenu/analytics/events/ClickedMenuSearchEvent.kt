/*
 * Defines the clicked_menu_search event. It takes only a shop id and always reports the menu
 * screen as the location.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedMenuSearchEvent(
    private val shopId: Int?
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
        const val EVENT_NAME = "clicked_menu_search"
    }
}
