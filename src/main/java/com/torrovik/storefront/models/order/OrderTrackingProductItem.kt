/*
 * Holds one product line of a tracked order as display-ready strings, keyed by its id, with blank
 * checks on the optional texts.
 */
package com.torrovik.storefront.models.order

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

    override val uniqueField: Int
        get() = id

    /**
     * Whitespace-only text counts as absent, because isNotBlank is false for it.
     */
    fun hasToppings() = toppingsDescription.isNotBlank()

    fun hasInstructions() = specialInstructionsDesc.isNotBlank()

    fun hasDescription() = description.isNotBlank()

}
