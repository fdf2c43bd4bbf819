/*
 * Wraps a selection with a count so that repeats can be grouped. Equality and hash go by the
 * selection alone, so two groups with different counts are equal. Price is the selection price, or
 * zero if missing, times the count.
 */
package com.torrovik.remote.models.product

import java.math.BigDecimal

class GroupedSelection(val selection: Selection, var count: Int = 1) {

    val left: GroupedSelection?
        get() = selection.left?.let { GroupedSelection(it) }

    val right: GroupedSelection?
        get() = selection.right?.let { GroupedSelection(it) }

    val price: BigDecimal
        get() = (selection.price ?: BigDecimal.ZERO) * count.toBigDecimal()

    override fun equals(other: Any?): Boolean {
        return selection == (other as? GroupedSelection)?.selection
    }

    override fun hashCode(): Int {
        return selection.hashCode()
    }
}
