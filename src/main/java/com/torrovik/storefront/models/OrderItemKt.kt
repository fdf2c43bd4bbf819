/*
 * Adds extension functions that move an item's selections between a flat list and grouped counts,
 * and that work out its ItemCost. Costing prefers the matching product type's price, then falls
 * back to the stored final price, and otherwise uses zero.
 */
@file:JvmName("OrderItemKt")

package com.torrovik.storefront.models

import com.torrovik.storefront.viewmodels.ItemSelectionViewModel
import java.math.BigDecimal

/**
 * Groups by hashCode and keeps first-seen order through the LinkedHashSet. For example, [A, B, A]
 * becomes {(A, 2), (B, 1)}, and flattening that gives [A, A, B].
 */
fun OrderItem.getGroupedSelectionsOrEmpty(): Set<ItemSelectionViewModel.GroupedSelection> = getSelectionsOrEmpty().groupBy { selection ->
    selection.hashCode()
}.mapTo(LinkedHashSet<ItemSelectionViewModel.GroupedSelection>()) { entry ->
    ItemSelectionViewModel.GroupedSelection(entry.value.first(), entry.value.size)
}

//Unwrapping the selections, [selection:x] will be unfolded to [selection(1), selection(2).... selection(x)]
val Set<ItemSelectionViewModel.GroupedSelection>.flattenedSelections: MutableList<Selection>
    get() = flatMap { groupedSelection ->
        0.until(groupedSelection.count).map { groupedSelection.selection }
    }.toMutableList()

/**
 * Replaces the stored list with one copy of each selection for every unit of its count.
 */
fun OrderItem.applySelections(groupedSelections: Set<ItemSelectionViewModel.GroupedSelection>) {
    this.selections = groupedSelections.flattenedSelections
}

/**
 * Example: type price 4.00, quantity 2, selection cost 1.50 gives productCost 8.00 and total
 * 11.00. If a product is present but none of its types match, the cost is zero even when a final
 * price exists.
 */
fun OrderItem.calculateCost(selectionCost: BigDecimal): OrderItem.ItemCost = productType?.let {
    val quantity = BigDecimal.valueOf(productQuantity.toLong())
    val productCost = OrderItem.ZERO.add(it.price).multiply(quantity)
    val selectionCost = selectionCost.multiply(quantity)
    val totalCost = productCost.add(selectionCost)
    OrderItem.ItemCost(totalCost, productCost, isLoyaltyReward)
} ?: if (product == null && productFinalPrice != null) {
    calculateApproximateCost(selectionCost)
} else {
    OrderItem.ItemCost(OrderItem.ZERO, OrderItem.ZERO, isLoyaltyReward)
}

fun OrderItem.calculateApproximateCost(selectionCost: BigDecimal): OrderItem.ItemCost {
    val quantity = BigDecimal.valueOf(productQuantity.toLong())
    // Reached only when productFinalPrice is non-null; a non-numeric value throws
    // NumberFormatException.
    val productCost = OrderItem.ZERO.add(BigDecimal(productFinalPrice)).multiply(quantity)
    val selectionCost = selectionCost.multiply(quantity)
    val totalCost = productCost.add(selectionCost)
    return OrderItem.ItemCost(totalCost, productCost, isLoyaltyReward)
}

/**
 * Costs a proposed set of grouped selections without assigning it to the item.
 */
fun OrderItem.calculateCost(groupedSelections: Set<ItemSelectionViewModel.GroupedSelection>): OrderItem.ItemCost {
    return calculateCost(OrderItem.calculateSelectionsCost(groupedSelections.flattenedSelections))
}
