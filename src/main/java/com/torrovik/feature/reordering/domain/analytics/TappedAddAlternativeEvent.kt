/*
 * Records a tap on the add-alternative control, with the shop and an optional category.
 */
package com.torrovik.feature.reordering.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class TappedAddAlternativeEvent(
    val shopId: Int,
    val categoryId: Int?
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * A null categoryId is not filtered out and stays in the map as a null value.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "category_id" to categoryId
    )

    companion object {
        private const val EVENT_NAME = "tapped_add_alternative"
    }
}
