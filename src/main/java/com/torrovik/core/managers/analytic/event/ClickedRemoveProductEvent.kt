/*
 * Describes the removal of a product as an analytics event named clicked_remove_product, with
 * shop, product, type, quantity and price as required keys. Unlike ClickedProductEvent, positions
 * are sent exactly as given, with no offset. location is not in the required set, but it is
 * non-null and always sent through its value. quantity is a non-null Int, so its key always
 * carries a number.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import java.math.BigDecimal

data class ClickedRemoveProductEvent(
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
        "product_price"
    )
) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "shop_id" to shopId,
            "order_id" to orderId,
            "order_position" to orderPosition,
            "product_id" to productId,
            "product_type_id" to productTypeId,
            "product_quantity" to quantity,
            "product_position" to productPosition,
            "product_price" to price,
            "location" to location.value,
            "element" to element?.value,
        )
    }

    /**
     * A private companion keeps EVENT_NAME visible only inside this class.
     */
    private companion object {
        const val EVENT_NAME = "clicked_remove_product"
    }
}
