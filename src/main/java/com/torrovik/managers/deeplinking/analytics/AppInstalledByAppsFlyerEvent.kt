/*
 * Wraps attribution data in an analytics event named by APPSFLYER_CONVERSION_DATA, returning that
 * same map, cast unchanged, as the event's parameters.
 */
package com.torrovik.managers.deeplinking.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class AppInstalledByAppsFlyerEvent(private val attributionData: Map<String, *>) :
    AnalyticsEvent(APPSFLYER_CONVERSION_DATA) {

    companion object {
        const val APPSFLYER_CONVERSION_DATA = "appsflyer_conversion_data"
    }

    @Suppress("UNCHECKED_CAST")
    override fun getParams(): Map<String, Any> = attributionData as Map<String, Any>
}
