/*
 * Records a tap on one of the rewards card's call-to-action buttons, with guest status, points
 * count, location and the chosen action. getParams always fills five keys and adds the user and
 * order identifiers only when they are supplied.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

class SliceRewardsCardCTATappedEvent(private val trackingLocation: String,
                                     private val isGuest: Boolean,
                                     private val numPizzaPoints: Int,
                                     private val ctaType: RewardsCardCTAType,
                                     private val isWebToAppTransition: Boolean = false,
                                     private val orderUUID: String? = null,
                                     private val orderID: Long? = null,
                                     private val userId: Long? = null) :
        AnalyticsEvent(SLICE_REWARDS_CARD_CTA_TAPPED) {

    /**
     * typeName is the text reported under cta_type, for example "start order" for START_ORDER,
     * with a space.
     */
    enum class RewardsCardCTAType(val typeName: String) {
        LOGIN("login"), SIGN_UP("signup"), START_ORDER("start order")
    }

    override fun getParams(): Map<String, Any> = buildMap {
        // Reports false when the caller omits isWebToAppTransition.
        put("is_transitioned", isWebToAppTransition)
        put("is_guest", isGuest)
        put("cta_type", ctaType.typeName)
        put("location", trackingLocation)
        put(NUM_PIZZA_POINTS, numPizzaPoints)
        // A null ID adds no key at all, so an event without userId has no SliceUserID entry.
        userId?.let { this@buildMap["SliceUserID"] = it }
        orderID?.let { this@buildMap["order_id"] = it }
        orderUUID?.let { this@buildMap["order_uuid"] = it }
    }

    companion object {
        private const val NUM_PIZZA_POINTS = "num_pizza_points"
        private const val SLICE_REWARDS_CARD_CTA_TAPPED = "tapped_slice_rewards_card"
    }
}
