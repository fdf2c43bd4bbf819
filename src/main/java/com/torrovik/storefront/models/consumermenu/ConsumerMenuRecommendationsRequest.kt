/*
 * Recommendations request body: a shop id and the products to base suggestions on, each wrapped as
 * an item.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuRecommendationsRequest(
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("items")
    val items: List<ConsumerMenuRecommendationsRequestItem> = arrayListOf()
)
