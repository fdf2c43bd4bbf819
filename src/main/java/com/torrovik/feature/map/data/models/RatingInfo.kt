/*
 * Rating data from JSON: a count, an exact value, a separate display figure and the should_display
 * flag, with decimals held as BigDecimal.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class RatingInfo(
    @SerializedName("count")
    val count: Int,
    @SerializedName("display")
    val display: BigDecimal,
    @SerializedName("should_display")
    val shouldDisplay: Boolean,
    @SerializedName("value")
    val value: BigDecimal,
)
