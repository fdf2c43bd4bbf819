/*
 * Response wrapper that carries one order event under the order_event key.
 */
package com.torrovik.storefront.models.order

import com.google.gson.annotations.SerializedName

data class OrderEventResponse(
    @SerializedName("order_event") val orderEvent: OrderEvent,
)
