/*
 * Copies selections and selection lists.
 */
package com.torrovik.core.util.extensions

import com.torrovik.remote.models.product.Selection

fun List<Selection>?.copySelections(): List<Selection>? {
    // A null list stays null. The new list holds the same Selection objects.
    return this?.toMutableList()
}

/**
 * Copies fields one by one into a fresh Selection.
 */
fun Selection.copy(): Selection {
    return Selection().also { copiedSelection ->
        copiedSelection.id = id
        copiedSelection.addOnId = addOnId
        copiedSelection.name = name
        copiedSelection.price = price
        copiedSelection.isLeft = isLeft
        copiedSelection.isRight = isRight
        copiedSelection.isWhole = isWhole
        copiedSelection.isStandard = isStandard
        copiedSelection.isWholeDisabled = isWholeDisabled

        // Nested halves are copied recursively, so they are not shared with the source.
        if (left != null) {
            copiedSelection.left = left!!.copy()
        }
        if (right != null) {
            copiedSelection.right = right!!.copy()
        }
    }
}
