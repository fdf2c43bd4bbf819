/*
 * Gson maps an order-tracking JSON object onto this immutable model, binding each snake_case key
 * to a camelCase property through its @SerializedName annotation.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.TrackingStatus
import java.util.Date

/**
 * Only the scheduled flag, uuid and status are declared non-null; the Date fields and
 * allowShopContact are nullable.
 */
data class OrderTrackingOrderResponse(
    @SerializedName("scheduled") val scheduled: Boolean,
    @SerializedName("scheduled_at") val scheduledAt: Date?,
    @SerializedName("min_eta") val minEta: Date?,
    @SerializedName("max_eta") val maxEta: Date?,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("status") val status: TrackingStatus,
    @SerializedName("voided_at") val voidedAt: Date?,
    @SerializedName("allow_shop_contact") val allowShopContact: Boolean?,
)
