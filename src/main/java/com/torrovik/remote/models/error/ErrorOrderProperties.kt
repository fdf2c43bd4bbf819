/*
 * Locates an order error among the order's items and selections, and toMap flattens those
 * positions into string pairs.
 */
package com.torrovik.remote.models.error

import com.google.gson.annotations.SerializedName

data class ErrorOrderProperties(
    @SerializedName("item_index")
    val itemIndex: Int? = null,
    @SerializedName("product_type_id")
    val productTypeId: Long? = null,
    @SerializedName("selection_id")
    val selectionId: Long? = null,
    @SerializedName("selection_index")
    val selectionIndex: Int? = null
) {
    /**
     * Map keys match the JSON field names.
     */
    companion object {
        const val ITEM_INDEX = "item_index"
        const val PRODUCT_TYPE_ID = "product_type_id"
        const val SELECTION_ID = "selection_id"
        const val SELECTION_INDEX = "selection_index"
    }

    /**
     * Only complete groups are added; e.g. itemIndex 2 and selectionId 7 with no selectionIndex
     * yield an empty map.
     */
    fun toMap(): Map<String, String> {
        val orderProperties = mutableMapOf<String, String>()
        if (itemIndex != null && (productTypeId != null)) {
            orderProperties[ITEM_INDEX] = itemIndex.toString()
            orderProperties[PRODUCT_TYPE_ID] = productTypeId.toString()
        }
        // If both groups are complete, item_index is set twice to the same value, so the map holds
        // all four keys.
        if (itemIndex != null && (selectionId != null) && (selectionIndex != null)) {
            orderProperties[ITEM_INDEX] = itemIndex.toString()
            orderProperties[SELECTION_ID] = selectionId.toString()
            orderProperties[SELECTION_INDEX] = selectionIndex.toString()
        }
        return orderProperties
    }
}
