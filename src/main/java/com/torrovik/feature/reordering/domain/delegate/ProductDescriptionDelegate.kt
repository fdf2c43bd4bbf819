/*
 * Exposes a reorder item's add-on selections as display name lists to satisfy ProductDescriptor.
 * The lists are grouped by side or by removal. Each getter filters the same selections on every
 * access. Each then formats the result through one shared helper that may append a price in
 * parentheses.
 */
package com.torrovik.feature.reordering.domain.delegate

import com.torrovik.core.domain.models.product.ProductDescriptor
import com.torrovik.core.utils.extensions.toFormattedPriceInsideParenthesis
import com.torrovik.feature.reordering.domain.model.RecentReorderItemSelection
import com.torrovik.feature.reordering.domain.model.SelectionSide
import java.math.BigDecimal

internal class ProductDescriptionDelegate(
    override val parentName: String,
    override val typeName: String,
    private val selections: List<RecentReorderItemSelection>,
) : ProductDescriptor {

    /**
     * Takes selections with no side, excluding any whose current addon name is Remove in any
     * letter case.
     */
    override val standardSelectionNames: List<String>
        get() = selections
            .filter { it.side == null && it.currentAddonName.equals("Remove", ignoreCase = true).not() }
            .toListOfNames()

    override val leftSelectionNames: List<String>
        get() = selections
            .filter { it.side == SelectionSide.LeftHalf }
            .toListOfNames()

    override val rightSelectionNames: List<String>
        get() = selections
            .filter { it.side == SelectionSide.RightHalf }
            .toListOfNames()

    override val wholeSelectionNames: List<String>
        get() = selections
            .filter { it.side == SelectionSide.Whole }
            .toListOfNames()

    /**
     * A Remove selection that also has a side shows up both here and in that side's list, since
     * the side filters do not check the addon name.
     */
    override val removableSelectionNames: List<String>
        get() = selections
            .filter { it.currentAddonName.equals("Remove", ignoreCase = true) }
            .toListOfNames()

    private fun List<RecentReorderItemSelection>.toListOfNames(): List<String> = map {
        buildString {
            // The current name is preferred, and the original name is used when it is null.
            append(it.currentName?: it.name)
            // A price is appended only when extras are charged and the price is above zero; a
            // price of 0 leaves just the name.
            if (!it.chargeForExtras || it.price <= BigDecimal.ZERO) return@buildString
            append(it.price.toFormattedPriceInsideParenthesis())
        }
    }
}
