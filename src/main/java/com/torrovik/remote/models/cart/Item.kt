package com.torrovik.remote.models.cart

import com.google.gson.annotations.SerializedName

/**
 * A product already in the cart, sent to ask for recommended additions.
 */
data class Item(
    @SerializedName("product_id")
    val productId: Int
)
