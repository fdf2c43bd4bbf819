/*
 * Builds the analytics event for a click on the SMS terms-of-service web link, reporting where it
 * happened along with the shop and user ids.
 */
package com.torrovik.storefront.usecases.smsoptin.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedSmsTosWeblinkEvent(
    private val location: String = "checkout",
    private val shopId: Int?,
    private val userId: Long?
) : AnalyticsEvent(EVENT_NAME) {
    /**
     * A null id stays in the map as a null value; it is not dropped.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "location" to location,
            "shop_id" to shopId,
            "SliceUserID" to userId
        )
    }

    private companion object {
        private const val EVENT_NAME = "clicked_sms_tos_weblink"
    }
}
