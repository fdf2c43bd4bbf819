/*
 * Reports a product removal as the removed_product analytics event. All five param keys are
 * declared required, and getParams returns the constructor values under those keys.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import java.math.BigDecimal

data class RemovedProductEvent(
    private val shopId: Int?,
    private val productId: Int?,
    private val productTypeId: Long?,
    private val quantity: Int,
    private val price: BigDecimal?
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "shop_id",
        "product_id",
        "product_type_id",
        "product_quantity",
        "product_price"
    )
) {

    /**
     * Values pass through unchanged, nulls included. Price stays a BigDecimal with no rounding,
     * unlike the two-place Double built for order items.
     */
    override fun getParams() = mapOf(
        "shop_id" to shopId,
        "product_id" to productId,
        "product_type_id" to productTypeId,
        "product_quantity" to quantity,
        "product_price" to price
    )

    companion object {
        private const val EVENT_NAME = "removed_product"
    }
}
