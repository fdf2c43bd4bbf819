/*
 * Builds the clicked_map_icon analytics event: the superclass gets the event name and its
 * parameter keys, and getParams returns one value per key.
 */
package com.torrovik.storefront.analytics.events.search

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

class ClickedMapIconEvent(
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
     * The shipping type goes out as its name lowercased locale-independently, so the value is the
     * same on every device.
     */
    override fun getParams(): Map<String, Any>
        = mapOf(
            "location" to location.value,
            "shipping_type" to shippingType.name.lowercase(),
            "feed_key" to feedKey,
        )

    private companion object {
        const val EVENT_NAME = "clicked_map_icon"
    }
}
