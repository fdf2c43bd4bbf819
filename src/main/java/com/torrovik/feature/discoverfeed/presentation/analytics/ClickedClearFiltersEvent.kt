/*
 * Defines the analytics event for clearing filters, carrying the app location and the removed
 * filters.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * As a data class it compares by location and removed filters, and both fields are private, so
 * they are read only through getParams.
 */
data class ClickedClearFiltersEvent(
    private val location: ApplicationLocation,
    private val removedFilters: List<Map<String, String>>
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("filters_removed", "location"),
) {
    private companion object {
        const val EVENT_NAME = "clicked_clear_filters"
    }

    /**
     * These keys must match requiredProperties; filters_removed carries the list of maps as given.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "location" to location.value,
        "filters_removed" to removedFilters
    )
}
