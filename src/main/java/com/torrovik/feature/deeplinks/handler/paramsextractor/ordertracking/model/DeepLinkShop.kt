/*
 * Gson model of an order's shop, with only an optional name.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model

import com.google.gson.annotations.SerializedName

class DeepLinkShop(
    @SerializedName("name")
    val name: String?,
)
