/*
 * Carries the built install-source attribution map unchanged under the install_source_details
 * event name.
 */
package com.torrovik.managers.deeplinking.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class InstallSourceDetailsAppsFlyerEvent(private val attributionData: Map<String, Any>) :
    AnalyticsEvent(EVENT) {
    override fun getParams(): Map<String, Any> = attributionData

    companion object {
        const val EVENT = "install_source_details"
    }
}
