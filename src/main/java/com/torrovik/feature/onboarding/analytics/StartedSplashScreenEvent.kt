/*
 * Defines an analytics event named started_splash_screen that adds no parameters of its own.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class StartedSplashScreenEvent : AnalyticsEvent(EVENT_NAME) {

    companion object {
        private const val EVENT_NAME = "started_splash_screen"
    }
}
