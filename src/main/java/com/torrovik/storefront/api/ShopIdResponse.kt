/*
 * Gson model holding a single shop id read from the JSON field id.
 */
package com.torrovik.storefront.api

import com.google.gson.annotations.SerializedName

data class ShopIdResponse(
    @SerializedName("id")
    val id: Int
)
