/*
 * Holds a modifier group's name and hint; a whitespace-only hint still counts as present.
 */
package com.torrovik.storefront.view.itemdetailsv2

data class ModifierGroupBindingModel(
    val name: String,
    val selectionHint: String,
) {
    val hasHint: Boolean = selectionHint.isNotEmpty()
}
