/*
 * Reports a tap on the loyalty card at a location the caller gives, sending the points earned and
 * the redeem eligibility as raw Int and Boolean values next to the location string.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedLoyaltyCardEvent(
    private val location: ApplicationLocation,
    private val rewardPointsEarned: Int,
    private val eligibleForRedeeming: Boolean
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location", "is_eligible_for_redeeming", "loyalty_credits_earned")) {

    override fun getParams(): Map<String, Any> = mapOf(
            "location" to location.value,
            "is_eligible_for_redeeming" to eligibleForRedeeming,
            "loyalty_credits_earned" to rewardPointsEarned
        )

    private companion object {
        const val EVENT_NAME = "clicked_loyalty_card"
    }
}
