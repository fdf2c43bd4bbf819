/*
 * Reports a location change as the "updated_location" analytics event, passing longitude and
 * latitude through unchanged as Double parameters.
 */
package com.torrovik.analytics.segment.events

import com.torrovik.analytics.core.AnalyticsEvent

class UpdatedLocationEvent(
    private val longitude: Double,
    private val latitude: Double
) : AnalyticsEvent(EVENT_NAME) {

    override fun getParams(): Map<String, Any?> {
        // The map always has exactly these two entries, keyed by the fixed names below.
        return mapOf(
            Params.LONGITUDE to longitude,
            Params.LATITUDE to latitude
        )
    }

    companion object {

        const val EVENT_NAME = "updated_location"

        private object Params {
            const val LONGITUDE = "longitude"
            const val LATITUDE = "latitude"
        }
    }
}
