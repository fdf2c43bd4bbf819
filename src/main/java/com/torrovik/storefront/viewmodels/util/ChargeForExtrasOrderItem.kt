/*
 * Wraps an OrderItem and presents it as a ProductDescriptor. Name, type and flag properties are
 * read straight from the item on every access. Each selection list is rebuilt on each read by
 * filtering the item's selections and passing them through formatSelections, and a null selection
 * list gives an empty list.
 */
package com.torrovik.storefront.viewmodels.util

import com.torrovik.core.domain.models.product.ProductDescriptor
import com.torrovik.core.utils.extensions.toFormattedPriceInsideParenthesis
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Selection
import java.math.BigDecimal

class ChargeForExtrasOrderItem(
    private val orderItem: OrderItem
) : ProductDescriptor {
    override val hasHalfSelections: Boolean
        get() = orderItem.hasHalfSelections

    override val parentName: String
        get() = orderItem.parentName

    override val typeName: String
        get() = orderItem.typeName

    /**
     * Standard selections whose addOnId is in addOnIdFromRemoveAddOn are left out here and listed
     * under removableSelectionNames instead, so no selection lands in both lists.
     */
    override val standardSelectionNames: List<String>
        get() = orderItem.selections
            ?.filter { it.isStandard && !orderItem.addOnIdFromRemoveAddOn.contains(it.addOnId) }
            .formatSelections()

    override val leftSelectionNames: List<String>
        get() = orderItem.selections
            ?.filter { it.isLeft }
            .formatSelections()

    override val rightSelectionNames: List<String>
        get() = orderItem.selections
            ?.filter { it.isRight }
            .formatSelections()

    override val wholeSelectionNames: List<String>
        get() = orderItem.selections
            ?.filter { it.isWhole }
            .formatSelections()

    /**
     * Takes every selection whose addOnId is in the remove list, whether or not it is also
     * standard, left, right or whole.
     */
    override val removableSelectionNames: List<String>
        get() = orderItem.selections
            ?.filter {
                orderItem.addOnIdFromRemoveAddOn.contains(it.addOnId)
            }
            .formatSelections()

    override val isNamesEquals: Boolean
        get() = orderItem.isNamesEquals

    // Selections without a name are skipped; a positive price is appended in parentheses
    private fun List<Selection>?.formatSelections(): List<String> =
        this?.mapNotNull { selection ->
            selection.name?.let { name ->
                "$name${selection.price?.takeIf { it > BigDecimal.ZERO }?.toFormattedPriceInsideParenthesis() ?: ""}"
            }
        } ?: emptyList()
}
