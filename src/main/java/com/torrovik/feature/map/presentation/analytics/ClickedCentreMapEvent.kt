/*
 * Defines the "clicked_centre_map" analytics event with an optional preselected shop id.
 */
package com.torrovik.feature.map.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

internal data class ClickedCentreMapEvent(
    private val location: ApplicationLocation,
    private val preselectedShopId: Int?
) : AnalyticsEvent(
    name = "clicked_centre_map",
    requiredProperties = hashSetOf("location")
) {
    /**
     * The id is sent as a string, and filterValues drops null entries, so with no id the key is
     * left out rather than sent as null.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to location.value,
        "preselected_shop_id" to preselectedShopId?.toString()
    ).filterValues { it != null }
}
