/*
 * Defines the clicked_featured_product event. Seven constructor values, most of them nullable, are
 * copied by getParams into a map under fixed keys, and the location is reduced to its value.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import java.math.BigDecimal

data class ClickedFeaturedItemEvent(
    private val shopId: Int?,
    private val productId: Int?,
    private val productTypeId: Long?,
    private val price: BigDecimal?,
    private val hasPhoto: Boolean,
    private val featureType: String?,
    private val location: ApplicationLocation
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "shop_id",
        "product_id",
        "product_type_id",
        "product_price",
        "has_product_photo",
        "location"
    )
) {

    override fun getParams() = mapOf(
        "shop_id" to shopId,
        "product_id" to productId,
        "product_type_id" to productTypeId,
        "product_price" to price,
        "has_product_photo" to hasPhoto,
        "feature_type" to featureType,
        "location" to location.value
    )

    companion object {
        const val EVENT_NAME = "clicked_featured_product"
    }
}
