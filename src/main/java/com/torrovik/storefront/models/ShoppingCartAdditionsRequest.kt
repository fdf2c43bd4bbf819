/*
 * Request body naming a shop id and the list of items to add.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class ShoppingCartAdditionsRequest(
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("items")
    val items: List<Item>,
)
