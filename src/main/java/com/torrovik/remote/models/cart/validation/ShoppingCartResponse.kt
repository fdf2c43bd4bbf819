/*
 * Holds the shopping cart returned by a cart call, read from the JSON field "shopping_cart".
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.cart.ShoppingCart

data class ShoppingCartResponse(
    @SerializedName("shopping_cart")
    var shoppingCart: ShoppingCart? = null
)
