/*
 * Builds the clicked_view_menu analytics event: the name and a set naming the shop_id and location
 * keys go to AnalyticsEvent, and getParams flattens the fields into a map.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedViewMenuEvent(
    private val shopId: Int?,
    private val orderId: Long? = null,
    private val shopPosition: Int? = null,
    private val orderPosition: Int? = null,
    private val modulePosition: Int? = null,
    private val moduleTitle: String? = null,
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "shop_id",
        "location"
    )
) {
    /**
     * All eight keys are always present, with null for absent optional fields; location and
     * element supply their value property rather than the object.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "shop_position" to shopPosition,
        "order_id" to orderId,
        "order_position" to orderPosition,
        "module_position" to modulePosition,
        "module_title" to moduleTitle,
        "location" to location.value,
        "element" to element?.value
    )

    companion object {
        private const val EVENT_NAME = "clicked_view_menu"
    }
}
