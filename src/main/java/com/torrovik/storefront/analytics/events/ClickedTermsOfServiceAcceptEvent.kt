/*
 * Reports acceptance of the terms of service with the user id and guest flag.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

class ClickedTermsOfServiceAcceptEvent(
    private val userId: Long?,
    private val isGuest: Boolean,
) : AnalyticsEvent(EVENT_NAME, hashSetOf("is_guest")) {

    /**
     * isGuest is supplied by the caller and is not derived from userId, unlike in
     * ViewedMapScreenEvent.
     */
    override fun getParams(): Map<String, Any?>
        = mapOf(
            "is_guest" to isGuest,
            "user_id" to userId,
        )

    private companion object {
        private const val EVENT_NAME = "clicked_tos_accept"
    }
}
