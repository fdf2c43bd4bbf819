/*
 * Builds the analytics event for showing a notification prompt, with a location and an optional
 * element.
 */
package com.torrovik.core.managers.analytic.event.notifications

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ViewedNotificationPromptEvent(
    private val location: ApplicationLocation,
    private val element: ApplicationElement?,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("location")
) {

    /**
     * This map is built once, at construction, so every getParams call returns the same map.
     * element maps to null when no element is given.
     */
    private val params: Map<String, String?> = mapOf(
        "location" to location.value,
        "element" to element?.value
    )

    override fun getParams(): Map<String, String?> {
        return params
    }

    companion object {
        private const val EVENT_NAME = "viewed_notification_prompt"
    }
}
