/*
 * Unwraps the order_event object, reusing the request's shape for the reply.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

data class OrderEventResponse(
    @SerializedName("order_event") val orderEvent: OrderEventRequest,
)
