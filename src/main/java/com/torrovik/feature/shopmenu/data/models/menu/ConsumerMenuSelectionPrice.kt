/*
 * Models one price entry of a selection, holding the amount as whole pennies in an Int and a kind
 * code that defaults to the standard price.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

/**
 * [kind] holds one of the KIND_* values:
 *   1 = KIND_STANDARD
 *   2 = KIND_PIZZA_TOPPING_FIRST_HALF
 *   3 = KIND_PIZZA_TOPPING_SECOND_HALF
 *   4 = KIND_PIZZA_TOPPING_WHOLE
 */
data class ConsumerMenuSelectionPrice(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("price")
    val priceInPennies: Int = 0,
    @SerializedName("kind")
    val kind: Int = KIND_STANDARD,
) {
    /**
     * Because kind is a plain Int, a code outside 1 to 4 in the JSON still parses and is kept
     * unchanged.
     */
    companion object {
        const val KIND_STANDARD = 1
        const val KIND_PIZZA_TOPPING_FIRST_HALF = 2
        const val KIND_PIZZA_TOPPING_SECOND_HALF = 3
        const val KIND_PIZZA_TOPPING_WHOLE = 4
    }
}
