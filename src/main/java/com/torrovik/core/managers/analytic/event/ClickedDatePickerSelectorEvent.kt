package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * Event sent when the date picker selector is clicked.
 *
 * @param location Where the analytic event was triggered.
 * @param shopId The ID of the shop.
 */
data class ClickedDatePickerSelectorEvent(private val location: ApplicationLocation,
                                          private val shopId: Int?) :
        AnalyticsEvent(EVENT_NAME, hashSetOf("location",
                "shop_id")) {

    companion object {
        const val EVENT_NAME: String = "clicked_datepicker_selector"
    }

    /**
     * Null entries are dropped, so a null shopId leaves shop_id out entirely, even though it is
     * listed as required.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf(
                "location" to location.value,
                "shop_id" to shopId
        ).filter { it.value != null }
    }
}
