/*
 * Copies current add-on selection prices from a refreshed product onto the selections an order
 * item already holds. It matches them by selection id and mutates them in place.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.Selection

class UpdateOrderSelectionsPricingUseCase {

    operator fun invoke(orderItem: OrderItem, updatedProduct: Product) {
        // A null list is replaced with an empty mutable one, so later code sees a non-null list,
        // and nothing else is done.
        if (orderItem.selections == null) {
            orderItem.selections = mutableListOf()
            return
        }

        if (orderItem.selections?.isEmpty() == true) return

        val allUpdatedSelections = updatedProduct.addOns.flatMap { it.selections ?: emptyList() }
        // If two add-ons share a selection id, associateBy keeps the last one.
        val updatedSelectionsById = allUpdatedSelections.associateBy { it.id }

        updateSelections(orderItem.selections ?: emptyList(), updatedSelectionsById)
    }

    private fun updateSelections(currentSelections: List<Selection>, selectionsMap: Map<Long, Selection>) {
        // A selection whose id is absent from the product, or whose new price is null, keeps its
        // old price.
        currentSelections.forEach { currentSelection ->
            selectionsMap[currentSelection.id]?.price?.let { price ->
                currentSelection.price = price
            }
        }
    }
}
