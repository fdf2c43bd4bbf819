/*
 * A single shared event for tapping to view rewards from the loyalty info sheet on the home main
 * screen, with fixed params because it takes no arguments.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

/**
 * Declared at top level and private to the file, since the object declares no companion.
 */
private const val EVENT_NAME = "clicked_view_rewards"

object ClickedViewRewardsEvent : AnalyticsEvent(EVENT_NAME, hashSetOf("location", "element")) {

    override fun getParams(): Map<String, Any> = mapOf(
            "location" to ApplicationLocation.HomeMainScreen.value,
            "element" to ApplicationElement.LoyaltyInfoSheet.value
        )

}
