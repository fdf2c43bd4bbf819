/*
 * Builds the clicked_search_by_query analytics event from location, shipping type and feed key;
 * its keys and values match the clicked_map_icon event, so only the event name tells the two
 * apart.
 */
package com.torrovik.storefront.analytics.events.search

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

class ClickedSearchByQueryEvent(
    val location: ApplicationLocation,
    val shippingType: ShippingType,
    val feedKey: String,
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "location",
        "shipping_type",
        "feed_key",
    )
) {
    /**
     * The keys here must stay in step with the set given to the superclass.
     */
    override fun getParams(): Map<String, Any>
        = mapOf(
            "location" to location.value,
            "shipping_type" to shippingType.name.lowercase(),
            "feed_key" to feedKey,
        )

    private companion object {
        const val EVENT_NAME = "clicked_search_by_query"
    }
}
