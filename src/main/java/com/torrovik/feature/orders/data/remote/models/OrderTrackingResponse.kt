/*
 * Gson turns one tracking payload into this model, which joins an ETA window, a scheduling flag, a
 * status, a delivery time and optional driver details.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.Driver
import com.torrovik.remote.models.delivery.TrackingStatus
import java.util.Date

/**
 * Some property names differ from their keys (minETA for min_eta, isScheduled for scheduled), so
 * the annotations must stay when a property is renamed.
 */
data class OrderTrackingResponse(
    @SerializedName("min_eta") val minETA: Date?,
    @SerializedName("max_eta") val maxETA: Date?,
    @SerializedName("scheduled") val isScheduled: Boolean,
    @SerializedName("status") val status: TrackingStatus,
    @SerializedName("delivered_at") val deliveredAt: Date?,
    @SerializedName("driver") val driver: Driver?,
    @SerializedName("uuid") val uuid: String
)
