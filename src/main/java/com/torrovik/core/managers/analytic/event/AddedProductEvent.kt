/*
 * An added-product analytics event named added_product, whose constructor fields getParams reports
 * as a parameter map.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

import java.math.BigDecimal

/**
 * The set given to AnalyticsEvent lists six keys; the three has_* flags default to null and are
 * absent from that set, though getParams still emits them.
 */
data class AddedProductEvent(
    private val shopId: Int?,
    private val shopName: String,
    private val productId: Int?,
    private val productTypeId: Long?,
    private val quantity: Int,
    private val price: BigDecimal?,
    private val hasDescription: Boolean? = null,
    private val hasSelection: Boolean? = null,
    private val hasPhoto: Boolean? = null,
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf("shop_id", "shop_name", "product_id", "product_type_id", "product_quantity", "product_price")
) {

    /**
     * Every key is present even when its value is null, so the map always has nine entries.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "shop_id" to shopId,
            "shop_name" to shopName,
            "product_id" to productId,
            "product_type_id" to productTypeId,
            "product_quantity" to quantity,
            "product_price" to price,
            "has_product_photo" to hasPhoto,
            "has_product_description" to hasDescription,
            "has_product_selection" to hasSelection,
        )
    }

    companion object {
        private const val EVENT_NAME = "added_product"
    }
}
