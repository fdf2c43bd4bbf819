/*
 * Wraps AppsFlyer app-open attribution data as an analytics event whose params are the given map,
 * passed through unchanged under one fixed name.
 */
package com.torrovik.managers.deeplinking.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class AppOpenedByAppsFlyerEvent(private val attributionData: Map<String, *>) :
    AnalyticsEvent(APPSFLYER_APP_OPEN_ATTRIBUTION_DATA) {
    override fun getParams(): Map<String, Any> = attributionData as Map<String, Any>

    companion object {
        const val APPSFLYER_APP_OPEN_ATTRIBUTION_DATA = "appsflyer_app_open_attribution_data"
    }
}
