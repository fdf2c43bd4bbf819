/*
 * Helpers for an order item's selections: grouping repeats into counted entries, flattening counts
 * back into a list, ordering pizza halves first, and feeding selections into cost calculation.
 * Reading selectionsOrEmpty writes an empty list into a null selections field, so the grouping
 * getters can change the item.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.order.ItemCost
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.calculateCost
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.product.calculateSelectionsCost
import java.util.Locale

// Selections are sorted so pizza halves appear first: left half, then right half, then the rest.
val OrderItem.sortedSelections: List<Selection>
    get() = groupedSelectionsOrEmpty.flattenedSelections.sortedWith(
        Comparator { selection1, selection2 ->
            when {
                // Ranks left half 1, right half 2, others 3. sortedWith is stable, so equal ranks
                // keep their flattened order.
                selection1.isLeft -> 1
                selection1.isRight -> 2
                else -> 3
            }.compareTo(
                when {
                    selection2.isLeft -> 1
                    selection2.isRight -> 2
                    else -> 3
                },
            )
        },
    )

val OrderItem.itemCost: ItemCost
    get() = calculateCost(this, selectionCost)

/**
 * Two decimals in the default locale, e.g. 12.5 becomes "12.50". Null when there is no final
 * price.
 */
val OrderItem.productFinalPriceFormatted: String?
    get() = productFinalPrice?.let { "%.2f".format(Locale.getDefault(), it.toDouble()) }

// If the selection list was not returned in the API response, it may be null.
val OrderItem.selectionsOrEmpty: List<Selection>
    get() {
        // Replaces null on the item itself, so later reads see the same mutable list.
        if (selections == null) {
            selections = mutableListOf()
        }

        return selections!!
    }

/**
 * Groups by hashCode and keeps each group's first element and size: [A, B, A] becomes {(A, 2), (B,
 * 1)} in first-appearance order.
 */
val OrderItem.groupedSelectionsOrEmpty: Set<GroupedSelection>
    get() = selectionsOrEmpty
        .groupBy { selection -> selection.hashCode() }
        .map { map -> map.value }
        .mapTo(mutableSetOf()) { selection -> GroupedSelection(selection.first(), selection.size) }

/**
 * Repeats each selection count times, e.g. {(A, 2), (B, 1)} gives [A, A, B].
 */
val Set<GroupedSelection>.flattenedSelections: List<Selection>
    get() = flatMap { groupedSelection -> List(groupedSelection.count) { groupedSelection.selection } }

fun OrderItem.applySelections(groupedSelections: Set<GroupedSelection>) {
    selections = groupedSelections.flattenedSelections.toMutableList()
}

/**
 * Costs a candidate set of selections without writing them to the item.
 */
fun OrderItem.calculateCost(groupedSelections: Set<GroupedSelection>): ItemCost {
    return calculateCost(this, groupedSelections.flattenedSelections.calculateSelectionsCost())
}
