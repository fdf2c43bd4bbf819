/*
 * Defines the "searched_map_screen" analytics event, which reports the app location, the searched
 * point's coordinates and the radius as raw numbers.
 */
package com.torrovik.feature.map.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Location

internal data class SearchedMapScreenEvent(
    private val appLocation: ApplicationLocation,
    private val searchedLocation: Location,
    private val radius: Double
) : AnalyticsEvent(
    name = "searched_map_screen",
    requiredProperties = hashSetOf("location", "searched_lat", "searched_lng", "radius")
) {
    /**
     * Every key listed in requiredProperties is set here, and no null filtering is applied, unlike
     * the centre-map event.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to appLocation.value,
        "searched_lat" to searchedLocation.latitude,
        "searched_lng" to searchedLocation.longitude,
        "radius" to radius
    )
}
