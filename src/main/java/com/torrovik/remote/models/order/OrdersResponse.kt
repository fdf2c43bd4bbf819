package com.torrovik.remote.models.order

import com.google.gson.annotations.SerializedName

/**
 * A page of the user's orders. orders is null when the key is absent, which differs from an empty
 * list.
 */
data class OrdersResponse(
    @SerializedName("orders")
    val orders: List<Order>?,
    @SerializedName("disabled_shop_ids")
    val disabledShopIds: List<Int>?
)
