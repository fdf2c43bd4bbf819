/*
 * Describes the analytics event sent when the loyalty update-app action is clicked, carrying the
 * integer shop id.
 */
package com.torrovik.feature.shoployalty.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedLoyaltyUpdateAppEvent(val shopId: Int) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id"),
) {
    /**
     * The only key here matches the single entry in requiredProperties, so the required parameter
     * is always supplied.
     */
    override fun getParams(): Map<String, Any?> = mapOf("shop_id" to shopId)

    private companion object {
        @Deprecated(message = "Use EVENT_NAME from LoyaltyAnalyticsAction instead of EVENT_NAME")
        const val EVENT_NAME = "clicked_loyalty_update_app"
    }
}
