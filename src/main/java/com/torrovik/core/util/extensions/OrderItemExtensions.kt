/*
 * Derives views of an order item's selections and cost, and copies items. Selections are stored as
 * one flat list; groupedSelectionsOrEmpty folds it into GroupedSelection entries with counts, and
 * flattenedSelections expands those again, so applySelections and calculateCost accept the grouped
 * form and work on the flat list. Reading either OrEmpty property stores an empty list on an item
 * whose selections were null.
 */
package com.torrovik.core.util.extensions

import com.torrovik.remote.models.order.ItemCost
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.calculateCost
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.product.calculateSelectionsCost
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Grouping and flattening first puts selections with equal hash codes next to each other, and the
 * stable sort keeps that order within each rank.
 */
val OrderItem.sortedSelections: List<Selection>
    get() {
        // Left-half selections first, then right-half, then whole
        return groupedSelectionsOrEmpty.flattenedSelections
            .sortedWith { selection: Selection, other: Selection ->
                compareValues(
                    if (selection.isLeft) 1 else if (selection.isRight) 2 else 3,
                    if (other.isLeft) 1 else if (other.isRight) 2 else 3
                )
            }
    }

val OrderItem.itemCost: ItemCost
    get() {
        return calculateCost(
            selectionCost = selectionCost
        )
    }

val OrderItem.productFinalPriceFormatted: String?
    get() {
        // Formats with two decimals in the device locale, so 12.5 becomes "12.50", or "12,50"
        // where a comma is the decimal separator. A null price stays null.
        return productFinalPrice?.let {
            String.format(
                Locale.getDefault(),
                "%.2f",
                it.toDouble()
            )
        }
    }

val OrderItem.selectionsOrEmpty: List<Selection>
    get() {
        // This replaces a null list on the item itself, so later reads and writes share this list.
        if (selections == null) {
            selections = arrayListOf()
        }

        return selections!!
    }

val OrderItem.groupedSelectionsOrEmpty: Set<GroupedSelection>
    get() {
        val selections = selectionsOrEmpty

        // Selections with the same hashCode count as one choice. For example, three of them become
        // one entry with count 3, represented by the first. Keys keep the order in which they
        // first appear.
        val groupedBySelectionHash = selections.groupBy { selection ->
            selection.hashCode()
        }

        val groupedSelections = LinkedHashSet<GroupedSelection>()

        groupedBySelectionHash.forEach { (_, selectionGroup: List<Selection>) ->
            val groupedSelection = GroupedSelection(
                selection = selectionGroup.first(),
                count = selectionGroup.size
            )
            groupedSelections.add(groupedSelection)
        }

        return groupedSelections
    }

val Set<GroupedSelection>.flattenedSelections: List<Selection>
    get() {
        val flattenedSelections = ArrayList<Selection>()

        forEach { groupedSelection ->
            flattenedSelections.addAll(
                MutableList(groupedSelection.count) {
                    // Each repeat is the same Selection reference, not a clone.
                    groupedSelection.selection
                }
            )
        }

        return flattenedSelections
    }

fun OrderItem.applySelections(groupedSelections: Set<GroupedSelection>) {
    selections = groupedSelections.flattenedSelections
}

/**
 * Prices a proposed set of grouped selections without assigning it to the item.
 */
fun OrderItem.calculateCost(groupedSelections: Set<GroupedSelection>): ItemCost {
    return calculateCost(
        selectionCost = groupedSelections.flattenedSelections.calculateSelectionsCost()
    )
}

fun OrderItem.copy(): OrderItem {
    return OrderItem().also { copiedItem ->
        copiedItem.product = product
        copiedItem.productTypeId = productTypeId
        copiedItem.productTypeName = productTypeName
        copiedItem.productQuantity = productQuantity
        copiedItem.productName = productName
        copiedItem.specialInstructions = specialInstructions
        copiedItem.productFinalPrice = productFinalPrice
        copiedItem.couponId = couponId
        // The list is new, but its Selection objects, like product, are shared with the source.
        copiedItem.selections = selections.copySelections()
        copiedItem.isLoyaltyReward = isLoyaltyReward
    }
}
