/*
 * Gson model of a shop's menu that lists its categories by integer id only.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

data class ConsumerMenu(

    @SerializedName("shopId")

    val shopId: Int = 0,

    @SerializedName("categoryIds")

    var categoryIds: MutableList<Int> = mutableListOf()
)
