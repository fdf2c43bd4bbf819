/*
 * Lists ten order states mapped from JSON status strings by Gson. It covers the five states of
 * TrackingStatus plus five states about the driver or the order being almost ready.
 */
package com.torrovik.remote.models.delivery

import com.google.gson.annotations.SerializedName

enum class OrderTrackingStatus {
    @SerializedName("placed")
    PLACED,
    @SerializedName("confirmed")
    CONFIRMED,
    @SerializedName("driver_enroute_to_pickup")
    DRIVER_ENROUTE_TO_PICKUP,
    @SerializedName("driver_awaiting_order")
    DRIVER_AWAITING_ORDER,
    @SerializedName("almost_ready")
    ALMOST_READY,
    @SerializedName("out_for_delivery")
    OUT_FOR_DELIVERY,
    @SerializedName("driver_nearby")
    DRIVER_NEARBY,
    @SerializedName("driver_has_arrived")
    DRIVER_HAS_ARRIVED,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("voided")
    VOIDED,
}
