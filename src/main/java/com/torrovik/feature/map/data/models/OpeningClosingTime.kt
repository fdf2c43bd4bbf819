/*
 * Opening and closing times are kept as raw JSON strings and are not parsed here.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

data class OpeningClosingTime(
    @SerializedName("closing")
    val closing: String,
    @SerializedName("opening")
    val opening: String,
)
