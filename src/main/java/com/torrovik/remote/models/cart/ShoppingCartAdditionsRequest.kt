/*
 * Request body naming a shop by id and the items to add.
 */
package com.torrovik.remote.models.cart

import com.google.gson.annotations.SerializedName

data class ShoppingCartAdditionsRequest(
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("items")
    val items: List<Item>,
)
