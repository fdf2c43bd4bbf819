/*
 * Gson model of shop coordinates as BigDecimal, which the mapper converts to doubles.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Location(
    @SerializedName("latitude")
    val latitude: BigDecimal,
    @SerializedName("longitude")
    val longitude: BigDecimal,
)
