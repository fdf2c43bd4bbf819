/*
 * Refreshes a reorder item's product and prices from the products cached in CartRepository. It
 * mutates the item in place, then hands add-on selection prices to
 * UpdateOrderSelectionsPricingUseCase.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.remote.models.order.OrderItem
import com.torrovik.repositories.cart.CartRepository

class UpdateOrderItemPricingUseCase(
    private val cartRepository: CartRepository,
    private val updateOrderSelectionsPricingUseCase: UpdateOrderSelectionsPricingUseCase,
) {

    operator fun invoke(orderItem: OrderItem): OrderItem {
        // With no cached map, or no product under this productTypeId, the same item comes back
        // unchanged, selections included.
        val productsMap = cartRepository.productsMap ?: return orderItem
        val updatedProduct = productsMap[orderItem.productTypeId] ?: return orderItem

        orderItem.product = updatedProduct
        // The final price is reset to null, and nothing in this use case recomputes it.
        orderItem.productFinalPrice = null

        val matchingProductType = updatedProduct.productTypes.find {
            it.typeId == orderItem.productTypeId
        }
        orderItem.productTypePrice = "${matchingProductType?.price}"

        updateOrderSelectionsPricingUseCase(orderItem, updatedProduct)
        return orderItem
    }
}
