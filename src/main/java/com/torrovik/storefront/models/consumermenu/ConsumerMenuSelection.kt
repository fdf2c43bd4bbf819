/*
 * Gson-mapped menu selection with an id, a name, an unavailable flag and a mutable list of prices,
 * each of which has a default when absent.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

class ConsumerMenuSelection(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("unavailable")
    val unavailable: Boolean = false,
    @SerializedName("prices")
    val prices: MutableList<ConsumerMenuSelectionPrice> = mutableListOf()
) {

}
