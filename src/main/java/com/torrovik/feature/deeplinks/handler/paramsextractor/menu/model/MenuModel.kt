/*
 * Gson target for a menu payload whose top-level key is shop.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model

import com.google.gson.annotations.SerializedName

data class MenuModel(
    @SerializedName("shop")
    val shop: Shop
)
