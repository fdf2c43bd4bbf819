/*
 * Describes the analytics event for opening the menu search screen: the caller supplies only the
 * nullable shop id, and location is always the menu search screen value.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ViewedMenuSearchScreenEvent(
    private val shopId: Int?,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "location"),
) {
    private companion object {
        const val EVENT_NAME = "viewed_menu_search_screen"
    }

    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "location" to ApplicationLocation.MenuSearchScreen.value,
    )
}
