/*
 * One product entry in a recommendations request, serialized as a lone productId field.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuRecommendationsRequestItem(
    @SerializedName("productId")
    val productId: Int = 0
)
