/*
 * Int id for a recent ordered item, taken from its SelectionKey hash code.
 */
package com.torrovik.feature.reorderingv2.domain.model

@JvmInline
value class RecentOrderedItemId(val value: Int) {

    constructor(recentOrderedItem: RecentOrderedItem) : this(
        value = SelectionKey(item = recentOrderedItem).hashCode()
    )
}
