/*
 * Serializable wrapper for the local cart; JSON without a "cart" key decodes with cart null.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartLocalState(
    @SerialName("cart") val cart: CartLocal? = null
)
