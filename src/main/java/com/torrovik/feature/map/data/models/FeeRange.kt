/*
 * Gson model of the low and high fee bounds and whether they are flat or percentage.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FeeRange(
    @SerializedName("max")
    val max: BigDecimal,
    @SerializedName("min")
    val min: BigDecimal,
    @SerializedName("type")
    val type: FeeType,
)
