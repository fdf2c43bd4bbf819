/*
 * Analytics event reporting whether location services are enabled, together with the workflow it
 * happened in.
 */
package com.torrovik.core.data.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationWorkflow

data class UpdatedLocationPermissionEvent(
    private val isLocationServicesEnabled: Boolean,
    private val workflow: ApplicationWorkflow
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * Builds a new two-entry map on each call, with fixed snake_case keys and the workflow's value
     * rather than the workflow itself.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "is_location_services_enabled" to isLocationServicesEnabled,
            "workflow" to workflow.value
        )
    }

    companion object {
        private const val EVENT_NAME = "updated_location_permission"
    }
}
