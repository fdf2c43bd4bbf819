/*
 * Gson model of a shop in a deep-link payload; only logo_url is declared nullable.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("id")
    val id: Int,
    @SerializedName("logo_url")
    val logo: String?,
    @SerializedName("name")
    val name: String
)
