/*
 * Defines the analytics event for starting a search by query, tagged with location, shipping type
 * and feed key. TrackClickedSearchByQueryEventUseCase builds it with the current shipping type.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

/**
 * This is a plain class, unlike ClickedClearFiltersEvent, so two instances with equal values still
 * compare by identity.
 */
class ClickedSearchByQueryEvent(
    val location: ApplicationLocation,
    val shippingType: ShippingType,
    val feedKey: String
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
        "shipping_type",
        "feed_key"
    ),
) {
    private companion object {
        private const val EVENT_NAME = "clicked_search_by_query"
    }

    /**
     * These keys must match requiredProperties; shipping type is sent as its enum name in
     * lowercase.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "location" to location.value,
        "shipping_type" to shippingType.name.lowercase(),
        "feed_key" to feedKey
    )
}
