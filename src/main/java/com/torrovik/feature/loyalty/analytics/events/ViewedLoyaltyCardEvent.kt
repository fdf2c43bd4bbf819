/*
 * A public event for a viewed loyalty card, carrying its location, the credits earned and whether
 * redeeming is allowed. The keys in getParams match the three required keys one for one.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

public data class ViewedLoyaltyCardEvent(
    val location: ApplicationLocation,
    val loyaltyCreditsEarned: Int,
    val isEligibleForRedeeming: Boolean,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
        "loyalty_credits_earned",
        "is_eligible_for_redeeming",
    )
) {
    /**
     * EVENT_NAME is private, so code outside this class cannot read the event name.
     */
    companion object {
        private const val EVENT_NAME = "viewed_loyalty_card"
    }

    public override fun getParams(): Map<String, Any> {
        return mapOf(
            "location" to location.value,
            "loyalty_credits_earned" to loyaltyCreditsEarned,
            "is_eligible_for_redeeming" to isEligibleForRedeeming,
        )
    }
}
