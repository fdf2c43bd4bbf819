/*
 * Analytics event that reports a shop's fee amounts and percents plus the app location under a
 * fixed event name, and passes a set naming "location" to the AnalyticsEvent base. getParams drops
 * null entries, so a shop with only a delivery fee amount yields just that key and location.
 */
package com.torrovik.feature.shopmenu.domain.models.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.shop.domain.models.ShopFees

data class ClickedToViewFeeExplanationEvent(
    private val shopFees: ShopFees,
    private val location: ApplicationLocation
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf("location")
) {
    // Entries with null values are left out.
    override fun getParams(): Map<String, Any> =
        mapOf(
            "consumer_fee_amount" to shopFees.consumerFeeAmount,
            "consumer_fee_percent" to shopFees.consumerFeePercent,
            "delivery_fee_amount" to shopFees.deliveryFeeAmount,
            "delivery_fee_percent" to shopFees.deliveryFeePercent,
            "location" to location.value
        ).asSequence()
            .filter { it.value != null }
            .map { it.key to it.value!! }
            .toMap()

    companion object {
        const val EVENT_NAME = "clicked_to_view_fee_explanation"
    }
}
