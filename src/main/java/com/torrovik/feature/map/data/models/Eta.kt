/*
 * Gson model of minimum and maximum delivery and pickup estimates, copied field by field into the
 * domain ETA.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

data class Eta(
    @SerializedName("max_delivery")
    val maxDelivery: Int,
    @SerializedName("max_pickup")
    val maxPickup: Int,
    @SerializedName("min_delivery")
    val minDelivery: Int,
    @SerializedName("min_pickup")
    val minPickup: Int,
)
