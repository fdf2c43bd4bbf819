/*
 * Holds one order option type as Gson parses it from JSON. Only id and name can be read by other
 * code; the other four fields are private.
 */
package com.welsavik.data.models

import com.google.gson.annotations.SerializedName

data class OrderOptionTypeResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display")
    private val display: String? = null,
    @SerializedName("order_instruction")
    private val orderInstruction: String? = null,
    @SerializedName("created_at")
    private val createdAt: String? = null,
    @SerializedName("updated_at")
    private val updatedAt: String? = null,
)
