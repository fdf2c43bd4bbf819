/*
 * Analytics event for leaving the splash screen, carrying optional attribution data and a
 * transition type as raw strings.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class CompletedSplashScreenEvent(
    private val attributionData: String?,
    private val transitionType: String?,
) : AnalyticsEvent(EVENT_NAME) {
    companion object {
        private const val EVENT_NAME = "completed_splash_screen"

        private object Params {
            const val ATTRIBUTION_DATA = "attribution_data"
            const val TRANSITION_TYPE = "transition_type"
        }
    }

    /**
     * Any value left null is dropped: two nulls give an empty map, and one set value gives a
     * one-entry map.
     */
    override fun getParams(): Map<String, Any?> =
        mapOf(
            Params.ATTRIBUTION_DATA to attributionData,
            Params.TRANSITION_TYPE to transitionType,
        ).mapNotNull {
            if (it.value != null) {
                it.key to it.value
            } else {
                null
            }
        }.toMap()
}
