/*
 * Gson target for a payload holding a shop object beside a promo_code string.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model

import com.google.gson.annotations.SerializedName

data class ShopWithPromo(
    @SerializedName("shop")
    val shop: Shop,
    @SerializedName("promo_code")
    val promoCode: String
)
