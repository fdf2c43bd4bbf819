/*
 * Models one selectable menu option parsed by Gson: its id, its name, an unavailable flag, and the
 * list of prices it carries.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuSelection(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("unavailable")
    val unavailable: Boolean = false,
    @SerializedName("prices")
    val prices: List<ConsumerMenuSelectionPrice> = emptyList(),
)
