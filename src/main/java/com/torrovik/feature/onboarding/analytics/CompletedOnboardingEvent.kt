/*
 * Analytics event marking onboarding completion; it carries only its name and overrides no
 * parameters.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class CompletedOnboardingEvent : AnalyticsEvent(
    name = EVENT_NAME,
) {
    companion object {
        const val EVENT_NAME = "completed_onboarding"
    }
}
