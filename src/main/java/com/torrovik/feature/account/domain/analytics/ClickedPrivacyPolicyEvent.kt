/*
 * Analytics event for a privacy-policy click, reporting location, shop ID and user ID under fixed
 * keys.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedPrivacyPolicyEvent(
    private val location: String,
    private val shopId: Int?,
    private val userId: Long?
) : AnalyticsEvent(
    EVENT_NAME
) {
    /**
     * A null ID is still put in the map, with a null value.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to location,
        "shop_id" to shopId,
        "SliceUserID" to userId
    )

    private companion object {
        const val EVENT_NAME = "clicked_privacy_policy"
    }
}
