/*
 * Analytics event sent under a fixed name, carrying the guest flag and a fixed workflow value.
 */
package com.torrovik.feature.onboarding.presentation.activity.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class FindPizzeriaTappedEvent(
    private val isGuest: Boolean,
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * Builds a new map on each call.
     */
    override fun getParams(): Map<String, Any> =
        mapOf(
            "is_guest" to isGuest,
            "workflow" to "onboarding_screen",
        )

    private companion object {
        const val EVENT_NAME = "Find a Pizzeria Tapped"
    }
}
