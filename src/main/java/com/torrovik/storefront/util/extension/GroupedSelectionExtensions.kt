/*
 * Copies a grouped selection and lists the names of selections picked more than once.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.core.util.extensions.copy
import com.torrovik.remote.models.product.GroupedSelection

const val GROUPED_SELECTION_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.GroupedSelectionExtensionsKt"

fun GroupedSelection.copy() = GroupedSelection(this.selection.copy(), count)

fun Set<GroupedSelection>.listOfDoubledToppingStrings(): List<String> {
    // Selections with count 1 or less are dropped, and so are those with a null name.
    return filter { it.count > 1 }.mapNotNull { it.selection.name }
}
