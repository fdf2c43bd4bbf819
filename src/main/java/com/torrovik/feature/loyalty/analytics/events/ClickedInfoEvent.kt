/*
 * Reports a tap on an info control at whatever location the caller passes, sending only that
 * location's value under the single key "location".
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedInfoEvent(
    private val location: ApplicationLocation
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location")) {

    override fun getParams(): Map<String, Any> = mapOf("location" to location.value)

    companion object {
        private const val EVENT_NAME = "clicked_info"
    }
}
