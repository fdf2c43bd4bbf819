/*
 * Builds the analytics parameters for a tap on the set-date picker, sending location, shop id and
 * the ASAP flag, plus the chosen date-time when there is one.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedSetDatePickerEvent(
    private val location: ApplicationLocation,
    private val shopId: Int?,
    private val isASAPOrder: Boolean,
    private val selectedDateTime: String?
) :
    AnalyticsEvent(EVENT_NAME, hashSetOf("location")) {
    override fun getParams(): Map<String, Any> {
        // Any null value, such as a missing shopId, is dropped by filterValues, so keys are
        // omitted and never sent as null.
        return mutableMapOf<String, Any?>(
            "location" to location.value,
            "shop_id" to shopId,
            "is_asap" to isASAPOrder
        ).apply {
            if (selectedDateTime != null) {
                put("date_time", selectedDateTime)
            }
        }.filterValues { it != null } as Map<String, Any>
    }

    companion object {
        const val EVENT_NAME = "clicked_set_datepicker"
    }
}
