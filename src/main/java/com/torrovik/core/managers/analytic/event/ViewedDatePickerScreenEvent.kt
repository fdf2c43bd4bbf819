/*
 * Builds the "viewed_datepicker_screen" analytics event from an application location and an
 * optional shop id; getParams reports the location's value and drops shop_id when it is null.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ViewedDatePickerScreenEvent(
    private val location: ApplicationLocation,
    private val shopId: Int?,
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf("location"),
) {
    companion object {
        const val EVENT_NAME = "viewed_datepicker_screen"
    }

    // Params with null values are left out
    override fun getParams(): Map<String, Any?> =
        mapOf(
            "location" to location.value,
            "shop_id" to shopId,
        ).filterValues { it != null }
}
