/*
 * Gson request entry pairing an option type id with an optional enabled flag.
 */
package com.torrovik.remote.models.order

import com.google.gson.annotations.SerializedName

data class OrderOptionTypeRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("enabled") val enabled: Boolean?
)
