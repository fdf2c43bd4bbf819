/*
 * Signals that a recent ordered item cannot be resolved from item details; its three values stay
 * private and leave only through addAttributes.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem

class RecentOrderedItemMismatchException(
    private val recentOrderedItem: RecentOrderedItem,
    private val itemDetailsUiModel: ItemDetailsUiModel,
    private val mismatchCause: MismatchCause
) : Exception("The recent ordered item cannot be resolved from the item details") {

    private companion object {
        const val RECENT_ORDERED_ITEM_KEY = "RECENT_ORDERED_ITEM"
        const val ITEM_DETAILS_UI_MODEL_KEY = "ITEM_DETAILS_UI_MODEL"
        const val MISMATCH_CAUSE_KEY = "MISMATCH_CAUSE"
    }

    /**
     * Overwrites any entries under the three keys and returns the value previously held under the
     * cause key, or null if there was none.
     */
    fun addAttributes(mutableMap: MutableMap<String, Any>): Any? {
        mutableMap[RECENT_ORDERED_ITEM_KEY] = recentOrderedItem
        mutableMap[ITEM_DETAILS_UI_MODEL_KEY] = itemDetailsUiModel
        return mutableMap.put(MISMATCH_CAUSE_KEY, mismatchCause)
    }
}
