/*
 * Reports a product view as an analytics event. getParams maps each of the seven constructor
 * values to its key and keeps a null as a null value instead of dropping the key.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import java.math.BigDecimal

data class ViewedProductEvent(
    val shopId: Int?,
    val productId: Int?,
    val productTypeId: Long?,
    val productPrice: BigDecimal?,
    val hasPhoto: Boolean,
    val isReward: Boolean?,
    val bestSeller: Boolean?
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "shop_id",
        "product_id",
        "product_type_id",
        "product_price",
        "has_product_photo",
        "is_reward"
    )
) {

    /**
     * best_seller is put in this map even though it is not in the key set passed to
     * AnalyticsEvent.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "product_id" to productId,
        "product_type_id" to productTypeId,
        "product_price" to productPrice,
        "has_product_photo" to hasPhoto,
        "is_reward" to isReward,
        "best_seller" to bestSeller
    )

    companion object {
        const val EVENT_NAME = "viewed_product"
    }
}
