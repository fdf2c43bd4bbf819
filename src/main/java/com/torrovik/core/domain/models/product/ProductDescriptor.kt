/*
 * Describes a product by its parent and type names and by its selection names, which are grouped
 * as whole, left, right, standard or removable.
 */
package com.torrovik.core.domain.models.product

interface ProductDescriptor {
    val parentName: String
    val typeName: String
    val wholeSelectionNames: List<String>
    val leftSelectionNames: List<String>
    val rightSelectionNames: List<String>
    val standardSelectionNames: List<String>
    val removableSelectionNames: List<String>

    /**
     * A single left or right selection is enough for this to be true.
     */
    val hasHalfSelections
        get() = leftSelectionNames.isNotEmpty() || rightSelectionNames.isNotEmpty()

    val isNamesEquals
        get() = parentName == typeName

    companion object {
        const val REMOVABLE_ADDON_NAME = "Remove"
    }
}
