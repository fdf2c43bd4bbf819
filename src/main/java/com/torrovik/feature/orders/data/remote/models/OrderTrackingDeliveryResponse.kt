/*
 * Delivery part of the tracking JSON. Gson parses delivered_at and eta into Date, and every field
 * may be absent.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderTrackingDeliveryResponse(
    @SerializedName("delivered_at") val deliveredAt: Date?,
    @SerializedName("eta") val eta: Date?,
    @SerializedName("driver") val driver: OrderTrackingDriverResponse?,
)
