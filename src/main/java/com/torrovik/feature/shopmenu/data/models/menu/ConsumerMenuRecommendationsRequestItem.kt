/*
 * One entry of a recommendations request, carrying only a product id.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuRecommendationsRequestItem(
    @SerializedName("productId")
    val productId: Int = 0,
)
