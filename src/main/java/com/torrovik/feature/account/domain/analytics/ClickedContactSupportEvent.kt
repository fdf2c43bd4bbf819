/*
 * Analytics event for a contact-support click, sent under a fixed name.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedContactSupportEvent(
    private val location: String,
    private val userId: Long?
) : AnalyticsEvent(
    EVENT_NAME
) {
    /**
     * userId may be null, so the map's values are nullable.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to location,
        "SliceUserID" to userId
    )

    private companion object {
        const val EVENT_NAME = "clicked_contact_support"
    }
}
