/*
 * Describes a product click as an analytics event named clicked_product, passing that name and
 * five required parameter keys to the AnalyticsEvent base class. getParams turns each constructor
 * field into a snake_case key. Location and element are sent through their value property.
 * Positions are shifted from zero-based to one-based before sending.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import java.math.BigDecimal

data class ClickedProductEvent(

    private val shopId: Int?,
    private val orderId: Long? = null,
    private val productId: Int?,
    private val productTypeId: Long?,
    private val category: String? = null,
    private val orderPosition: Int? = null,
    private val productPosition: Int? = null,
    private val categoryPosition: Int? = null,
    private val price: BigDecimal?,
    private val hasPhoto: Boolean? = null,
    private val searchString: String? = null,
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null,
    private val bestSeller: Boolean? = null,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "shop_id",
        "product_id",
        "product_type_id",
        "product_price",
        "location"
    )
) {

    /**
     * A position of 0 is sent as 1 and 4 as 5. A null position stays null because of ?.plus. Null
     * fields still appear in the map as keys with null values.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "shop_id" to shopId,
            "product_id" to productId,
            "product_type_id" to productTypeId,
            "product_price" to price,
            "product_category" to category,
            "has_product_photo" to hasPhoto,
            "product_position" to productPosition?.plus(1),
            "order_id" to orderId,
            "order_position" to orderPosition?.plus(1),
            "search_string" to searchString,
            "category_position" to categoryPosition?.plus(1),
            "location" to location.value,
            "element" to element?.value,
            "best_seller" to bestSeller,

        )
    }

    /**
     * EVENT_NAME is public here, so other code can read this event's name.
     */
    companion object {
        const val EVENT_NAME = "clicked_product"
    }
}
