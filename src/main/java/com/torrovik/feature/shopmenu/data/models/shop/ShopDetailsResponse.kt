/*
 * Wraps the single shop object that Gson reads from the "shop" key.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName

data class ShopDetailsResponse(
    @SerializedName("shop")
    val shop: ShopResponse
)
