/*
 * Minimum order amounts as a min/max pair, parsed as BigDecimal so decimal digits stay exact.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MinimumOrderRange(
    @SerializedName("max")
    val max: BigDecimal,
    @SerializedName("min")
    val min: BigDecimal,
)
