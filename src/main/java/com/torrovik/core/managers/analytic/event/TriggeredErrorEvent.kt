/*
 * Builds the "triggered_error" analytics event, flattening the trigger type, message, viewed flag,
 * location and optional element into a parameter map. Four keys are passed to the base event as
 * required properties, while element stays optional and defaults to null.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError

data class TriggeredErrorEvent(
    private val triggeredBy: TrackableError.TriggerType,
    private val errorMessage: String?,
    private val isViewedByUser: Boolean,
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "triggered_by",
        "error_message",
        "location",
        "is_viewed_by_user",
    ),
) {

    companion object {
        private const val EVENT_NAME = "triggered_error"
    }

    override fun getParams(): Map<String, Any?> {
        // A null message or element still appears as its key, mapped to null.
        return mutableMapOf(
            "triggered_by" to triggeredBy.trigger,
            "is_viewed_by_user" to isViewedByUser,
            "error_message" to errorMessage,
            "location" to location.value,
            "element" to element?.value,
        )
    }
}
