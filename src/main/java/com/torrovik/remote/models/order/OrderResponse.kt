package com.torrovik.remote.models.order

import com.google.gson.annotations.SerializedName

/**
 * Wraps the order under the "order" JSON key, as the order endpoints answer.
 */
data class OrderResponse(
    @SerializedName("order")
    val order: Order
)
