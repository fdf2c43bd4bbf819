/*
 * Builds the parameters for a shop deals screen view. getParams returns a new mutable map on each
 * call, and number_of_deals and shop_id stay as null values when unknown.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

data class ViewedShopDealsScreenEvent(
    private val numberOfDeals: Int?,
    private val shopId: Int?,
    private val couponIds: String
) : AnalyticsEvent(EVENT_NAME, hashSetOf("number_of_deals", "shop_id", "coupon_ids")) {

    override fun getParams(): MutableMap<String, Any?> = mutableMapOf(
        "number_of_deals" to numberOfDeals,
        "shop_id" to shopId,
        "coupon_ids" to couponIds
    )

    companion object {
        const val EVENT_NAME = "viewed_shop_deals_screen"
    }
}
