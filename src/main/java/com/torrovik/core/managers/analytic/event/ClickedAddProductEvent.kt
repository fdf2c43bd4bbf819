/*
 * Describes an analytics event carrying shop, product, order and price details for an added
 * product. The name and five required property keys go to the AnalyticsEvent base class. getParams
 * supplies ten entries, mapping enum-like location and element objects to their value strings.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import java.math.BigDecimal

data class ClickedAddProductEvent(
    private val shopId: Int?,
    private val productId: Int?,
    private val productTypeId: Long?,
    private val quantity: Int,
    private val price: BigDecimal?,
    private val location: ApplicationLocation,
    private val orderId: Long? = null,
    private val orderPosition: Int? = null,
    private val productPosition: Int? = null,
    private val element: ApplicationElement? = null,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "shop_id",
        "product_id",
        "product_type_id",
        "product_quantity",
        "product_price",
    )
) {
    /**
     * Every key is always present. Missing optional values stay in the map as null, and the safe
     * call turns a missing element into null, so even a required key such as shop_id can hold
     * null.
     */
    override fun getParams() = mapOf(
        "shop_id" to shopId,
        "order_id" to orderId,
        "order_position" to orderPosition,
        "product_id" to productId,
        "product_type_id" to productTypeId,
        "product_quantity" to quantity,
        "product_position" to productPosition,
        "product_price" to price,
        "location" to location.value,
        "element" to element?.value
    )

    private companion object {
        @Deprecated(
            message = "Old event",
            replaceWith = ReplaceWith(
                expression = "ShopEvent.EditProduct.LegacyProductAdded",
                imports = ["com.torrovik.core.analytics.core.events"]
            )
        )
        const val EVENT_NAME: String = "clicked_add_product"
    }
}
