/*
 * Gson-mapped menu selection price, held in whole pennies and tagged with a kind code that
 * separates standard prices from pizza-topping prices.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ConsumerMenuSelectionPrice(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("price")
    val priceInPennies: Int = 0,
    @SerializedName("kind")
    val kind: Int = KIND_STANDARD
) {
    companion object {
        const val KIND_STANDARD = 1
        const val KIND_PIZZA_TOPPING_FIRST_HALF = 2
        const val KIND_PIZZA_TOPPING_SECOND_HALF = 3
        const val KIND_PIZZA_TOPPING_WHOLE = 4
    }

    val priceInDollars: BigDecimal
        get() {
            val priceInPenniesDecimal = priceInPennies.toLong().toBigDecimal()
            // Exact division by 100 always terminates, so this never throws; 1250 pennies gives
            // 12.5 and 1200 gives 12.
            return priceInPenniesDecimal.divide(BigDecimal(100))
        }
}
