/*
 * Wraps the single shop object that sits under the JSON key "shop".
 */
package com.welsavik.data.models

import com.google.gson.annotations.SerializedName

data class ShopDetailsResponse(
    @SerializedName("shop")
    val shop: ShopResponse,
)
