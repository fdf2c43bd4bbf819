/*
 * Gson fills shopList from the JSON "shop_list" array of the map search response.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

data class MapShopsResponse(
    @SerializedName("shop_list")
    val shopList: List<MapShop>,
)
