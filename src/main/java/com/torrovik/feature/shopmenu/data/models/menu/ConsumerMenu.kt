/*
 * Gson model holding a shop id and a list of category ids; absent keys default to 0 and an empty
 * list.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenu(
    @SerializedName("shopId") val shopId: Int = 0,
    @SerializedName("categoryIds") val categoryIds: List<Int> = emptyList(),
)
