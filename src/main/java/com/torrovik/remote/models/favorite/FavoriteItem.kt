/*
 * Gson model of one favorite, where snake_case JSON keys map onto three nullable fields.
 */
package com.torrovik.remote.models.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteItem (@SerializedName("id") val id: Int?,
                         @SerializedName("user_id") val userId: Long?,
                         @SerializedName("grouped_product_id") val groupedProductId: String?)
