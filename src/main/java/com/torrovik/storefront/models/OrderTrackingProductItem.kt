/*
 * Holds one product line of a tracked order as a recycler list item, with quantity and cost
 * already formatted as strings; each has* check reports whether its optional text contains any
 * non-whitespace characters.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class OrderTrackingProductItem(
    val id: Int,
    val quantity: String,
    val name: String,
    val description: String,
    val toppingsDescription: String,
    val specialInstructionsDesc: String,
    val cost: String,
    val hideBottomLineDivider: Boolean = false
) : RecyclerItem<Int> {

    /**
     * Returns id, so items with equal ids share the same unique key.
     */
    override val uniqueField: Int get() {
        return id
    }

    fun hasToppings(): Boolean {
        return toppingsDescription.isNotBlank()
    }

    fun hasInstructions(): Boolean {
        return specialInstructionsDesc.isNotBlank()
    }

    fun hasDescription(): Boolean {
        return description.isNotBlank()
    }
}
