/*
 * Defines a parameterised analytics event for logging into an account.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

private const val EVENT_NAME = "logged_into_account"

object LoggedIntoAccount : AnalyticsEvent(
    name = EVENT_NAME,
    hashSetOf("location")
) {

    /**
     * Always reports the landing screen, under the same key declared in the constructor's set.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "location" to ApplicationLocation.LandingScreen.value
        )
    }
}
