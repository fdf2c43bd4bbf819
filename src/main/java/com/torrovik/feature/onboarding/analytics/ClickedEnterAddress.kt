/*
 * Singleton analytics event for a tap on entering an address; its one parameter, location, is
 * fixed to the landing screen value.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

private const val EVENT_NAME = "clicked_enter_address"

object ClickedEnterAddress : AnalyticsEvent(EVENT_NAME, hashSetOf("location")) {

    override fun getParams(): Map<String, Any?> =
        mapOf(
            "location" to ApplicationLocation.LandingScreen.value,
        )
}
