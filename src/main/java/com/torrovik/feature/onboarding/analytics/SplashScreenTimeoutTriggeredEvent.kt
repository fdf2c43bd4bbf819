/*
 * Analytics event recorded when the splash screen timeout fires; it overrides no parameters.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class SplashScreenTimeoutTriggeredEvent : AnalyticsEvent(
    name = EVENT_NAME,
) {
    companion object {
        private const val EVENT_NAME = "splash_screen_timeout_triggered"
    }
}
