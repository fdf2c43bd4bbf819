/*
 * Closed set of display states for a food item; only Discount carries data, a reduced price and
 * its percent.
 */
package com.torrovik.components.library.listItems.food

sealed class FoodItemConfiguration {
    object Default : FoodItemConfiguration()
    class Discount(
        val discountPrice: Float,
        val discountPercent: Int
    ) : FoodItemConfiguration()
    object SoldOut : FoodItemConfiguration()
}
