/*
 * Gson serializes the private tag and optional cart under the keys tag and order.
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.cart.Cart

data class PromoCodeValidationRequest(
    @SerializedName("tag")
    private val tag: String,
    @SerializedName("order")
    private val cart: Cart? = null,
)
