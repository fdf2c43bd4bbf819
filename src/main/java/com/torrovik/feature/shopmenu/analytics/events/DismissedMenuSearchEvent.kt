/*
 * Describes the analytics event for leaving menu search: only the nullable shop id comes from the
 * caller, and location is always the menu search screen value.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class DismissedMenuSearchEvent(
    private val shopId: Int?,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "location"),
) {
    private companion object {
        const val EVENT_NAME = "dismissed_menu_search"
    }

    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "location" to ApplicationLocation.MenuSearchScreen.value,
    )
}
