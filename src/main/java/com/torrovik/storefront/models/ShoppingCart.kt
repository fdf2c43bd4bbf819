/*
 * Gson model pairing a cart receipt with its order validations; either one stays null when it is
 * absent from the JSON.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.validations.OrderValidations

data class ShoppingCart(
    @SerializedName("receipt")
    var receipt: Receipt? = null,

    @SerializedName("order_validations")
    val orderValidations: OrderValidations? = null
)
