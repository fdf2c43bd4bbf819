/*
 * Defines an analytics event whose only parameter is where it was triggered.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * @param location Where the analytic event was triggered.
 */
data class ClickedFindPizzeriaEvent(private val location: ApplicationLocation) : AnalyticsEvent(EVENT_NAME) {
    /**
     * Returns a one-entry map of the location value; no required property set is passed to the
     * base class.
     */
    override fun getParams(): Map<String, Any> {
        return mutableMapOf(
                "location" to location.value
        )
    }

    companion object {
        private const val EVENT_NAME = "clicked_find_a_pizzeria"
    }
}
