/*
 * Builds the analytics event for a reorder click. It carries the shop, the order and the screen
 * location, and adds the clicked element only when one is given.
 */
package com.torrovik.core.managers.analytic.event.postorder

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedReorderEvent(
    private val shopId: Int,
    private val orderId: Long,
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null
) : AnalyticsEvent(name = CLICKED_REORDER) {
    companion object {
        const val CLICKED_REORDER = "clicked_reorder"
    }

    override fun getParams(): Map<String, Any>
        = mutableMapOf<String, Any>(
            "shop_id" to shopId,
            "order_id" to orderId,
            "location" to location.value
        ).apply {
            // The element key is added only when an element is passed. Events without one send
            // three params, not an element mapped to null, which this map's non-null value type
            // would not allow anyway.
            element?.let { put("element", it.value) }
        }.toMap()
}
