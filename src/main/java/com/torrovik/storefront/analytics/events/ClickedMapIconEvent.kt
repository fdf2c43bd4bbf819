/*
 * Reports a tap on the map icon with the location, guest flag, user id, shipping type and feed
 * key.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

class ClickedMapIconEvent(
    val location: ApplicationLocation,
    val isGuest: Boolean,
    val userId: Long?,
    val shippingType: ShippingType,
    val feedKey: String,
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location", "is_guest", "shipping_type", "feed_key")) {

    /**
     * The map is rebuilt on each call. A null userId stays in the map as a null entry.
     * shipping_type is the enum name lowercased, which does not depend on the device locale.
     */
    override fun getParams(): Map<String, Any?>
        = mapOf(
            "location" to location.value,
            "is_guest" to isGuest,
            "user_id" to userId,
            "shipping_type" to shippingType.name.lowercase(),
            "feed_key" to feedKey,
        )

    private companion object {
        private const val EVENT_NAME = "clicked_map_icon"
    }
}
