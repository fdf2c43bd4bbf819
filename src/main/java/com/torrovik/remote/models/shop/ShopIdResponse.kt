/*
 * Carries one non-null integer id that Gson reads from the "id" key.
 */
package com.torrovik.remote.models.shop

import com.google.gson.annotations.SerializedName

data class ShopIdResponse(
    @SerializedName("id") val id: Int
)
