/*
 * Reports a tooltip being shown as the viewed_tooltip event, giving AnalyticsEvent location and
 * tooltip_type as its key set and merging caller-supplied extra parameters into the value map.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ViewedTooltipEvent(
    private val location: ApplicationLocation,
    private val tooltipType: String,
    val extraParams: Map<String, Any>
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "location",
        "tooltip_type"
    )
) {
    private companion object {
        private const val EVENT_NAME = "viewed_tooltip"
    }

    /**
     * extraParams are merged last, so an extra entry keyed "location" or "tooltip_type" replaces
     * the value set here.
     */
    override fun getParams(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "location" to location.value,
            "tooltip_type" to tooltipType
        ).also { params ->
            params.putAll(extraParams)
        }
    }
}
