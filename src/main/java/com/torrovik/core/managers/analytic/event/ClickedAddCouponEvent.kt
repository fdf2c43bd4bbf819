/*
 * Builds the clicked_to_add_coupon analytics event from a coupon id, shop id and application
 * location.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedAddCouponEvent(
    private val couponId: Int,
    private val location: ApplicationLocation,
    private val shopId: Int,
) : AnalyticsEvent(EVENT_NAME, hashSetOf("shop_id", "coupon_id", "location")) {

    /**
     * Location is sent as its value property, not the object; the three keys match the set given
     * to AnalyticsEvent.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "shop_id" to shopId,
            "coupon_id" to couponId,
            "location" to location.value,
        )
    }

    companion object {
        private const val EVENT_NAME = "clicked_to_add_coupon"
    }
}
