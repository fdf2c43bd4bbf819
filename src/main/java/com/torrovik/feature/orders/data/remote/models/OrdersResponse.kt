/*
 * Gson reads a list of orders plus the IDs of disabled shops; that ID list is nullable.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("orders") val orders: List<OrderResponse>,
    @SerializedName("disabled_shop_ids") val disabledShopIds: List<Int>?
)
