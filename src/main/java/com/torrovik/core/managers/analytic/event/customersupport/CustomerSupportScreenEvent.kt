/*
 * Builds customer-support screen analytics events: the chosen EventName gives the event name and
 * the location is the only parameter.
 */
package com.torrovik.core.managers.analytic.event.customersupport

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class CustomerSupportScreenEvent(
    private val eventName: EventName,
    private val location: ApplicationLocation,
) : AnalyticsEvent(
    name = eventName.value,
) {

    /**
     * No requiredProperties argument is given, so the base class default applies.
     */
    override fun getParams() = mapOf(
        "location" to location.value,
    )

    /**
     * Each value becomes the event name verbatim, e.g. CLICKED_CALL_US_NAME sends
     * "clicked_call_us".
     */
    enum class EventName(val value: String) {
        VIEWED_CUSTOMER_SUPPORT_NAME("viewed_customer_support_screen"),
        DISMISSED_CUSTOMER_SUPPORT_NAME("dismissed_customer_support_screen"),
        VIEWED_SUPPORT_LOCAL_NAME("viewed_support_local_screen"),
        DISMISSED_SUPPORT_LOCAL_NAME("dismissed_support_local_screen"),
        CLICKED_CHAT_WITH_US_NAME("clicked_chat_with_us"),
        CLICKED_CALL_US_NAME("clicked_call_us"),
        CLICKED_TEXT_US_NAME("clicked_text_us"),
    }
}
