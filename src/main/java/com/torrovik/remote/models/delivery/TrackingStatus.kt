/*
 * Order states held by TrackingOrder.status, mapped from JSON strings; the parcel stores the
 * constant name instead.
 */
package com.torrovik.remote.models.delivery

import com.google.gson.annotations.SerializedName

enum class TrackingStatus {
    @SerializedName("placed")
    PLACED,
    @SerializedName("confirmed")
    CONFIRMED,
    @SerializedName("out_for_delivery")
    OUT_FOR_DELIVERY,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("voided")
    VOIDED,
}
