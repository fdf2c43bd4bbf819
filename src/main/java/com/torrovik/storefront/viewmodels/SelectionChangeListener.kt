/*
 * Callback contract for code that edits a queue of grouped selections: adding, changing counts,
 * removing, checking membership, and reporting double-topping clicks to analytics.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.product.GroupedSelection

interface SelectionChangeListener {
    fun addSelection(
        selectedGroupedSelection: GroupedSelection,
        selectionNotInQueue: Boolean = false
    )
    fun updateSelectionCount(selectedGroupedSelection: GroupedSelection, count: Int)
    fun removeSelection(groupedSelection: GroupedSelection)
    fun analyticsTrackDoubleToppingsClick(isDoubleToppingsClicked: Boolean, toppingName: String)
    fun isSelectionInQueue(selectedGroupedSelection: GroupedSelection): Boolean
}
