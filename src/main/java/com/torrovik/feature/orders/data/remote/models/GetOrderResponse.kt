/*
 * Wraps the single order returned under the JSON key order.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

data class GetOrderResponse(
    @SerializedName("order") val order: OrderResponse,
)
