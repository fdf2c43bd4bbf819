/*
 * Declares an analytics event identified only by its fixed name, with no fields.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

class ClickedDoNotSellMyInfoEvent : AnalyticsEvent(EVENT_NAME) {
    companion object {
        const val EVENT_NAME = "clicked_do_not_sell_my_data"
    }
}
