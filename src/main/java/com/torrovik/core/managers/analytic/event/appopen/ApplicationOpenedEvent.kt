/*
 * Builds the "Application Opened" analytics event from the version name, the build code and a
 * background-return flag.
 */
package com.torrovik.core.managers.analytic.event.appopen

import com.torrovik.analytics.core.AnalyticsEvent

data class ApplicationOpenedEvent(
    private val versionName: String,
    private val versionCode: Int,
    private val isFromBackground: Boolean,
) : AnalyticsEvent(
    name = "Application Opened",
    requiredProperties = hashSetOf("version", "build", "is_from_background"),
) {

    /**
     * Keys match requiredProperties exactly, so every required key has a value.
     */
    override fun getParams() = mapOf(
        "version" to versionName,
        "build" to versionCode,
        "is_from_background" to isFromBackground,
    )
}
