/*
 * Describes an application crash as the analytics event "Application Crashed", whose only
 * parameter is the crash message under the "message" key.
 */
package com.torrovik.analytics.segment.events

import com.torrovik.analytics.core.AnalyticsEvent

data class CrashEvent(
    private val message: String,
) : AnalyticsEvent(APPLICATION_CRASHED) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(ParamsKeys.MESSAGE to message)
    }

    companion object {

        const val APPLICATION_CRASHED = "Application Crashed"

        private object ParamsKeys {
            const val MESSAGE = "message"
        }
    }
}
