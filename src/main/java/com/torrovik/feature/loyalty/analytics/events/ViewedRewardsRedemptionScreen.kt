/*
 * Logs the redemption screen with the shop ids it showed. They are sent as one list under a single
 * required key, so an empty list still yields that key.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

internal data class ViewedRewardsRedemptionScreen(
    val shopIds: List<Int>
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_ids")
) {
    companion object {
        private const val EVENT_NAME = "viewed_rewards_redemption_screen"
    }

    override fun getParams(): Map<String, Any> {
        return mapOf("shop_ids" to shopIds)
    }
}
