/*
 * Reports a reorder click as an analytics event whose parameters are a plain location string and a
 * position. Both are sent unchanged.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedReorderEvent(
    private val location: String,
    private val position: Int,
) : AnalyticsEvent(CLICKED_REORDER) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "location" to location,
            "position" to position,
        )
    }

    companion object {
        private const val CLICKED_REORDER = "clicked_reorder"
    }
}
