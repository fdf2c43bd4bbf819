/*
 * Analytics event for the start of onboarding, tagged with the landing screen location.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

class StartedOnboardingEvent : AnalyticsEvent(EVENT_NAME) {
    companion object {
        private const val EVENT_NAME = "started_onboarding"
        private const val IS_NEW_ONBOARDING_FLOW = "is_new_onboarding_flow"
    }

    /**
     * is_new_onboarding_flow is the constant true, so every instance reports the same two values.
     */
    override fun getParams(): Map<String, Any> =
        mapOf(
            "location" to ApplicationLocation.LandingScreen.value,
            IS_NEW_ONBOARDING_FLOW to true,
        )
}
