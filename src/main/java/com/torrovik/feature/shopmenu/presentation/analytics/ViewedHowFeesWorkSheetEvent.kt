/*
 * Builds the analytics event sent when the how-fees-work sheet is viewed. Its parameters carry the
 * shop's consumer and delivery fee amounts and percents plus the screen location, and the event
 * name and a set holding the "location" key go to the base class.
 */
package com.torrovik.feature.shopmenu.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.shop.domain.models.ShopFees

data class ViewedHowFeesWorkSheetEvent(
    private val shopFees: ShopFees,
    private val location: ApplicationLocation,
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf("location"),
) {
    /**
     * Any fee field that is null is dropped by filterValues, so its key is absent from the
     * parameters rather than sent with a null value.
     */
    override fun getParams() =
        mapOf(
            "consumer_fee_amount" to shopFees.consumerFeeAmount,
            "consumer_fee_percent" to shopFees.consumerFeePercent,
            "delivery_fee_amount" to shopFees.deliveryFeeAmount,
            "delivery_fee_percent" to shopFees.deliveryFeePercent,
            "location" to location.value,
        ).filterValues { it != null }

    companion object {
        const val EVENT_NAME = "viewed_how_fees_work_sheet"
    }
}
