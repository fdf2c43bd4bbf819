/*
 * Gson wrapper that nests the shopping cart under shopping_cart.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class ShoppingCartResponse(
    @SerializedName("shopping_cart")
    var shoppingCart: ShoppingCart? = null
)
