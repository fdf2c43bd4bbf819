/*
 * Gson model of delivery and pickup time ranges, each split into a minimum and maximum that are
 * null if missing.
 */
package com.torrovik.feature.loyalty.data.model.shops

import com.google.gson.annotations.SerializedName

data class ETAResponse(
    @SerializedName("min_delivery") val deliveryMin: Int? = null,
    @SerializedName("max_delivery") val deliveryMax: Int? = null,
    @SerializedName("min_pickup") val pickUpMin: Int? = null,
    @SerializedName("max_pickup") val pickUpMax: Int? = null,
)
