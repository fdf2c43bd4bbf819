/*
 * Singleton analytics event for viewing the transitioned rewards card. Its name comes from
 * CommonPostOrderEventNames, and it takes no constructor data, so getParams builds its map only
 * from fixed location and element values.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames

object ViewedRewardsCardEvent : AnalyticsEvent(CommonPostOrderEventNames.ViewedTransitionedRewardsCard.eventName) {

    override fun getParams(): Map<String, Any> = mapOf(
            "location" to ApplicationLocation.OrdersMainScreen.value,
            "element" to ApplicationElement.TransitionedRewardsCard.value)
}
