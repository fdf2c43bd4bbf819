/*
 * Collapses an add-on's selections into groups that share a hash code, each with a count.
 */
@file:JvmName("ProductAddOnKt")

package com.torrovik.storefront.models

import com.torrovik.storefront.viewmodels.ItemSelectionViewModel

/**
 * Three selections where two hash alike give two groups, in first-seen order, with counts 2 and 1.
 * Null selections give an empty list.
 */
fun ProductAddOn.getGroupedSelections(): List<ItemSelectionViewModel.GroupedSelection> {
    return selections
        ?.groupBy { it.hashCode() }
        ?.map { (_, selections) -> ItemSelectionViewModel.GroupedSelection(selections.first(), selections.size) }
        ?: emptyList()
}
