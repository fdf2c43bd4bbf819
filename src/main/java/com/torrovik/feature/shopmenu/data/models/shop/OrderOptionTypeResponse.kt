/*
 * Holds one order option type parsed by Gson from snake_case JSON keys. The id falls back to 0 and
 * each text field to null when its key is absent, and timestamps stay unparsed strings.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName

data class OrderOptionTypeResponse(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("display")
    val display: String? = null,

    @SerializedName("order_instruction")
    val orderInstruction: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,
)
