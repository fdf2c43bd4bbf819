/*
 * Builds the analytics event for viewing the reorder module. Each ReorderOrderData becomes a
 * nested map of its ids, its validity and its error lists, and the shop ids are also collected
 * into a flat list. Product errors and selection errors go through one shared mapping that differs
 * only in the key used for the error id. The base class receives a set of three top-level keys.
 */
package com.torrovik.feature.reordering.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.reordering.domain.model.ReorderOrderData

data class ViewedReorderModuleEvent(
    private val location: ApplicationLocation,
    private val orders: List<ReorderOrderData>,
    private val numOfOrders: Int
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        REORDER_TYPE,
        "location",
        "num_cards"
    )
) {

    /**
     * shop_ids skips orders whose shopId is null, so it can be shorter than orders. num_cards
     * comes from numOfOrders, not from the list size.
     */
    override fun getParams() = mapOf(
        "location" to location.value,
        "orders" to orders.map { mapOrder(it) },
        "shop_ids" to orders.mapNotNull { it.shopId },
        REORDER_TYPE to SHOP_BASED_MODULE_TYPE,
        "num_cards" to numOfOrders
    )

    private fun mapOrder(data: ReorderOrderData) = mapOf(
        "shop_id" to data.shopId,
        "order_id" to data.orderId,
        IS_VALID to data.isValid,
        PRODUCT_ERRORS to data.productErrors.map { mapProductError(it) },
        SELECTION_ERRORS to data.selectionErrors.map { mapSelectionError(it) }
    )

    private fun mapProductError(data: ReorderOrderData.Error) = mapError("product_id", data)

    private fun mapSelectionError(data: ReorderOrderData.Error) = mapError(SELECTION_ID, data)

    /**
     * The id key is passed in by the caller, so a selection error yields selection_id, code and
     * message keys.
     */
    private fun mapError(idKey: String, data: ReorderOrderData.Error) = mapOf(
        idKey to data.id,
        CODE to data.code,
        MESSAGE to data.message
    )

    private companion object {
        const val EVENT_NAME = "viewed_reorder_module"

        const val REORDER_TYPE = "reorder_type"

        const val IS_VALID = "is_valid"
        const val PRODUCT_ERRORS = "product_errors"
        const val SELECTION_ERRORS = "selection_errors"
        const val CODE = "code"
        const val MESSAGE = "message"
        const val SELECTION_ID = "selection_id"

        const val SHOP_BASED_MODULE_TYPE = "shop_based"
    }
}
