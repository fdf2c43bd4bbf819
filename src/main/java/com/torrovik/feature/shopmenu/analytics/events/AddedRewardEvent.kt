/*
 * Defines the added_reward analytics event. Its four nullable values become the map that getParams
 * returns, keyed by the same four names that are passed to the AnalyticsEvent constructor.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class AddedRewardEvent(
    val shopId: Int?,
    val location: ApplicationLocation?,
    val productId: Int?,
    val productTypeId: Long?
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "shop_id",
        "location",
        "product_id",
        "product_type_id"
    )
) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "shop_id" to shopId,
            "location" to location?.value,
            "product_id" to productId,
            "product_type_id" to productTypeId
        )
    }

    companion object {
        const val EVENT_NAME = "added_reward"
    }
}
