/*
 * Holds an estimate reply, with dropoff_time as a required Date, pickup_time as nullable, and fee
 * as a whole Int.
 */
package com.torrovik.feature.thirdpartydelivery.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ThirdPartyDeliveryEstimateResponse(
    @SerializedName("dropoff_time")
    val dropOffTime: Date,
    @SerializedName("pickup_time")
    val pickupTime: Date?,
    val fee: Int,
    val provider: String
)
