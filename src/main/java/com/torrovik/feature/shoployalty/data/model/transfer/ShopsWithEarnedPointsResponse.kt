/*
 * Gson model pairing a list of shop entries with a total count of unused points.
 */
package com.torrovik.feature.shoployalty.data.model.transfer

import com.google.gson.annotations.SerializedName

/**
 * shops is nullable, so callers handle both a missing list and an empty one.
 */
data class ShopsWithEarnedPointsResponse(
    @SerializedName("shops") val shops: List<EarnedPointsShopResponse>?,
    @SerializedName("total_unused_points") val totalUnusedPoints: Int
)
