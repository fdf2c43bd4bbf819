/*
 * Analytics event with a fixed name and no parameters of its own.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class ClickedDoNotSellMyInfoEvent : AnalyticsEvent(EVENT_NAME) {
    companion object {
        const val EVENT_NAME = "clicked_do_not_sell_my_data"
    }
}
