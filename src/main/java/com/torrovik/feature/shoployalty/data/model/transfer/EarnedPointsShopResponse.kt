/*
 * Gson model of one shop entry in the shops list of ShopsWithEarnedPointsResponse.
 */
package com.torrovik.feature.shoployalty.data.model.transfer

import com.google.gson.annotations.SerializedName

/**
 * imageUrl may be null, so image loading needs a fallback; isLoyaltyEnabled comes from
 * is_loyalty_enabled.
 */
data class EarnedPointsShopResponse(
    @SerializedName("shop_uuid") val shopUuid: String,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_loyalty_enabled") val isLoyaltyEnabled: Boolean
)
