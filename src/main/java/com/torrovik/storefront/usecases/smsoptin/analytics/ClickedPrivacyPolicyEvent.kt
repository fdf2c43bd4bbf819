/*
 * Analytics event clicked_privacy_policy carrying location, shop id and user id as parameters.
 */
package com.torrovik.storefront.usecases.smsoptin.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedPrivacyPolicyEvent(
    private val location: String,
    private val shopId: Int?,
    private val userId: Long?,
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * Null shop or user ids stay in the map as null values.
     */
    override fun getParams() = mapOf(
        "location" to location,
        "shop_id" to shopId,
        "SliceUserID" to userId,
    )

    private companion object {
        const val EVENT_NAME = "clicked_privacy_policy"
    }
}
