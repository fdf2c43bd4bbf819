/*
 * Pairs a cart's optional receipt with its optional order validations, both read by Gson from
 * JSON.
 */
package com.torrovik.remote.models.cart

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.cart.validation.OrderValidations

data class ShoppingCart(
    @SerializedName("receipt")
    var receipt: Receipt? = null,
    @SerializedName("order_validations")
    val orderValidations: OrderValidations? = null,
)
