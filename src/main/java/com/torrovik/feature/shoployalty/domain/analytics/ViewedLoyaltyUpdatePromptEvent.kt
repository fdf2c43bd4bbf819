/*
 * Describes the analytics event for viewing the loyalty update prompt, tagged with the shop id and
 * a fixed screen location.
 */
package com.torrovik.feature.shoployalty.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ViewedLoyaltyUpdatePromptEvent(val shopId: Int) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("location", "shop_id"),
) {
    /**
     * Location is not passed in: it is always the reward main screen's value, so both required
     * keys are filled; for shopId 7 the map holds that location and shop_id 7.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to ApplicationLocation.RewardMainScreen.value,
        "shop_id" to shopId,
    )

    private companion object {
        @Deprecated(message = "Use EVENT_NAME from LoyaltyAnalyticsAction instead of EVENT_NAME")
        const val EVENT_NAME = "viewed_loyalty_update_prompt"
    }
}
