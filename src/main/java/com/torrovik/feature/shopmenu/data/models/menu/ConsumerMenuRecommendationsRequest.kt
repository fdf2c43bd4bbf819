/*
 * Request body naming a shop and the products its recommendations are based on, serialized by Gson
 * under these keys.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuRecommendationsRequest(
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("items")
    val items: List<ConsumerMenuRecommendationsRequestItem> = emptyList(),
)
