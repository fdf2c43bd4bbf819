/*
 * Builds the analytics event for dismissing the map screen, carrying an ApplicationLocation and
 * whether location services are enabled.
 */
package com.torrovik.core.managers.analytic.event.map

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class DismissedMapScreenEvent(
    private val location: ApplicationLocation,
    private val isLocationServicesEnabled: Boolean,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
        "is_location_services_enabled",
    ),
) {

    /**
     * Both keys match requiredProperties; location is sent as its value string, not as the enum.
     */
    override fun getParams() =
        mapOf(
            "location" to location.value,
            "is_location_services_enabled" to isLocationServicesEnabled,
        )

    private companion object {
        const val EVENT_NAME = "dismissed_map_screen"
    }
}
