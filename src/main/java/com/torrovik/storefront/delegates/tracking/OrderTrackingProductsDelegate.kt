/*
 * Turns an order's items into display rows for the order tracking screen and publishes them
 * through the items LiveData. generateItems maps each item in list order, and private helpers
 * build each text field, falling back to flat order fields when the nested product or product type
 * objects are null. Subclasses override hideBottomLineDivider to choose divider visibility per
 * row, while the base class leaves every divider shown.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.R
import com.torrovik.storefront.models.order.OrderTrackingProductItem
import com.torrovik.storefront.util.extension.pizzaHalfStringId
import com.torrovik.core.util.extensions.sortedSelections

open class OrderTrackingProductsDelegate(private val resources: Resources) {

    val items = MutableLiveData<List<OrderTrackingProductItem>>()

    fun generateItems(order: Order) {
        // postValue hands the list to the main thread later, so if several calls land before it
        // runs, only the last list is delivered; a null productsId becomes 0.
        items.postValue(order.orderItems.mapIndexed { index, orderItem ->
            OrderTrackingProductItem(
                    orderItem.productsId ?: 0,
                    getQuantity(orderItem),
                    getName(orderItem),
                    getDescription(orderItem),
                    getToppingsDesc(orderItem),
                    specialInstructionsDesc(orderItem),
                    getCost(orderItem),
                    hideBottomLineDivider(index, order)
            )
        })
    }

    private fun getName(orderItem: OrderItem): String {
        // Prefers the nested product's name, then productName, and ends with an empty string when
        // both are null.
        return orderItem.product?.name ?: orderItem.productName.orEmpty()
    }

    private fun getDescription(orderItem: OrderItem): String {
        return orderItem.productType?.title ?: orderItem.productTypeName.orEmpty()
    }

    private fun hasToppings(orderItem: OrderItem): Boolean {
        return orderItem.selections?.isNotEmpty() == true
    }

    private fun getToppingsDesc(orderItem: OrderItem): String {
        return if (!hasToppings(orderItem)) {
            ""
        }else {
            // Each selection becomes one line of topping_plus text, an optional pizza-half label
            // and the name, joined by single spaces; trimEnd drops the trailing newline left after
            // the last selection.
            buildString {
                orderItem.sortedSelections.forEach {
                    append(resources.getString(R.string.topping_plus))
                    append(' ')

                    // The half label and its space are added only when the selection has a string
                    // resource id for it.
                    it.pizzaHalfStringId?.let { stringId ->
                        append(resources.getString(stringId))
                        append(' ')
                    }

                    append(it.name)
                    append('\n')
                }
            }.trimEnd()
        }
    }

    private fun hasSpecialInstructions(orderItem: OrderItem): Boolean {
        return orderItem.specialInstructions?.isNotEmpty() == true
    }

    private fun specialInstructionsDesc(orderItem: OrderItem): String {
        // Null or empty instructions give an empty string; otherwise the text is wrapped in curly
        // quotes.
        return if (!hasSpecialInstructions(orderItem)) {
            ""
        } else {
            "“${orderItem.specialInstructions}”"
        }
    }

    private fun getQuantity(orderItem: OrderItem): String {
        return orderItem.productQuantity.toString()
    }

    private fun getCost(orderItem: OrderItem): String {
        // No number formatting is applied here, so the dollar sign is followed by whatever text
        // the cost's toString gives.
        return "$" + orderItem.cost
    }

    /**
     * Protected open hook that gets the row index and the whole order, so subclasses can judge a
     * row's position.
     */
    protected open fun hideBottomLineDivider(index: Int, order: Order): Boolean {
        return false
    }
}
