/*
 * Builds the analytics event for a phone number click, putting the shop id, the number and the
 * screen location into its parameter map.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedPhoneNumberEvent(
    private val shopId: Int,
    private val phoneNumber: String,
    private val location: ApplicationLocation,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "phone_number", "location"),
) {
    private companion object {
        const val EVENT_NAME = "clicked_phone_number"
        const val TYPE_TWILIO = "twilio"
    }

    /**
     * The type entry is always the same constant and is not among the required properties, and
     * location is sent as its value string.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "phone_number" to phoneNumber,
        "location" to location.value,
        "type" to TYPE_TWILIO,
    )
}
