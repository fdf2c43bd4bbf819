/*
 * Converts a domain reorder item back into the remote OrderItem and Selection models so it can be
 * placed as a new order line. convertToOrderItem fills a fresh OrderItem field by field. It maps
 * each selection through prepareOrderItemSelection and attaches the optional product and quantity.
 */
package com.torrovik.feature.reordering.domain.mappers

import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.model.RecentReorderItemSelection
import com.torrovik.feature.reordering.domain.model.SelectionSide
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.Selection

internal object RecentItemMapper {

    fun convertToOrderItem(
        reorderItem: RecentReorderItem,
        reorderItemProduct: Product? = null,
        quantity: Int = 1,
    ): OrderItem = OrderItem().run {
        // toMutableList gives the OrderItem its own mutable list of the mapped selections.
        selections = reorderItem.selections.map(::prepareOrderItemSelection).toMutableList()
        productTypeId = reorderItem.productTypeId
        productQuantity = quantity
        specialInstructions = reorderItem.productInstruction
        productName = reorderItem.productName
        productFinalPrice = null
        productTypeName = reorderItem.productTypeName
        // The current price wins over the stored type price; for example, a current price of 9.50
        // with a type price of 8.00 gives "9.50".
        productTypePrice = "${reorderItem.currentPrice ?: reorderItem.productTypePrice}"
        couponId = reorderItem.couponId
        productsId = reorderItem.productsId
        groupedProductId = reorderItem.groupedProductId
        productDescription = reorderItem.productDescription
        productImage = reorderItem.productImage
        isLoyaltyReward = reorderItem.isReward
        product = reorderItemProduct
        this
    }

    private fun prepareOrderItemSelection(selection: RecentReorderItemSelection): Selection = Selection().run {
        addOnId = selection.addOnId
        name = selection.name
        // The same rule applies per selection: the current price overrides the stored one.
        price = selection.currentPrice ?: selection.price
        id = selection.id
        // addonName carries the side's value, or null when the selection has no side.
        addonName = selection.side?.value
        // Only one side flag is set here, and a selection with a null side is marked standard.
        when (selection.side) {
            SelectionSide.LeftHalf -> isLeft = true
            SelectionSide.RightHalf -> isRight = true
            SelectionSide.Whole -> isWhole = true
            else -> isStandard = true
        }

        this
    }
}
