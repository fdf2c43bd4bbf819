/*
 * Defines the clicked_menu_category event from the category text, the location, the shop id and
 * the category's position, and getParams returns them under matching keys.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedMenuCategoryEvent(
    private val menuCategory: String,
    private val location: ApplicationLocation,
    private val shopId: Int?,
    private val categoryPosition: Int?
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "menu_category",
        "location",
        "shop_id",
        "category_position"
    )
) {

    override fun getParams() = mapOf(
        "menu_category" to menuCategory,
        "location" to location.value,
        "shop_id" to shopId,
        "category_position" to categoryPosition
    )

    companion object {
        const val EVENT_NAME = "clicked_menu_category"
    }
}
