/*
 * Request payload that nests the cart under a required "shoppingCart" JSON key.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartRequestBody(
    @SerialName("shoppingCart") val shoppingCart: ShoppingCartRequest
)
