/*
 * Describes the app continue activity event, whose parameters are the URL parameter map's entries
 * copied into a new map.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

data class AppContinueActivityEvent(
    private val appsFlyerUrlParameters: Map<String, String>
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any> {
        // An empty input map gives an event with no parameters, and keys pass through unchanged.
        return buildMap<String, Any> {
            putAll(appsFlyerUrlParameters)
        }
    }

    private companion object {
        const val EVENT_NAME = "app_continue_activity"
    }
}
