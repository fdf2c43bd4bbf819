/*
 * Analytics event for the customer-support screens. The caller picks an EventName entry, whose
 * string becomes the event name.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class CustomerSupportScreenEvent(
    private val eventName: EventName,
    private val location: ApplicationLocation
) : AnalyticsEvent(
    eventName.value
) {

    /**
     * Each entry is either a view or dismissal of a screen or a click on a contact channel, paired
     * with the name string sent.
     */
    enum class EventName(val value: String) {
        VIEWED_CUSTOMER_SUPPORT_NAME("viewed_customer_support_screen"),
        DISMISSED_CUSTOMER_SUPPORT_NAME("dismissed_customer_support_screen"),
        VIEWED_SUPPORT_LOCAL_NAME("viewed_support_local_screen"),
        DISMISSED_SUPPORT_LOCAL_NAME("dismissed_support_local_screen"),
        CLICKED_CHAT_WITH_US_NAME("clicked_chat_with_us"),
        CLICKED_CALL_US_NAME("clicked_call_us"),
        CLICKED_TEXT_US_NAME("clicked_text_us")
    }

    /**
     * Only the location string is sent; which action happened is carried by the event name.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to location.value
    )
}
