/*
 * Groups the order part and the delivery part of a tracking reply with one overall
 * OrderTrackingStatus, all read by Gson.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.OrderTrackingStatus

data class OrderTrackingResponseV2(
    @SerializedName("order") val order: OrderTrackingOrderResponse,
    @SerializedName("delivery") val delivery: OrderTrackingDeliveryResponse,
    @SerializedName("status") val status: OrderTrackingStatus
)
