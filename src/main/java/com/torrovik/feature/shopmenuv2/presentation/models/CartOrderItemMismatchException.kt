/*
 * Carries the unresolved cart order item, the item details and the mismatch cause privately, and
 * exposes them only by copying them into a caller's attribute map.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

class CartOrderItemMismatchException(
    private val cartOrderItem: Any,
    private val itemDetailsUiModel: ItemDetailsUiModel,
    private val mismatchCause: MismatchCause
) : Exception("The cart order item cannot be resolved from the item details") {

    /**
     * Existing entries under these three keys are overwritten, and the result is the map's
     * previous value for the cause key, or null.
     */
    fun addAttributes(mutableMap: MutableMap<String, Any>) = mutableMap.run {
        put(CART_ORDER_ITEM_KEY, cartOrderItem)
        put(ITEM_DETAILS_UI_MODEL_KEY, itemDetailsUiModel)
        put(MISMATCH_CAUSE_KEY, mismatchCause)
    }

    private companion object {
        const val CART_ORDER_ITEM_KEY = "CART_ORDER_ITEM"
        const val ITEM_DETAILS_UI_MODEL_KEY = "ITEM_DETAILS_UI_MODEL"
        const val MISMATCH_CAUSE_KEY = "MISMATCH_CAUSE"
    }
}
