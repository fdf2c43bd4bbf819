/*
 * Gson maps the JSON keys name and value onto one charge line.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

data class OrderChargeResponse(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)
