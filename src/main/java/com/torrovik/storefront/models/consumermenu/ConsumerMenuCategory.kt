/*
 * Gson model of a menu category with display text, an optional shipping type, a hidden flag,
 * weekly availability windows and the ids of its products.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON leave empty strings, false or empty
 * lists.
 */
data class ConsumerMenuCategory(

    @SerializedName("id")

    val id: Int = 0,

    @SerializedName("name")

    val name: String = "",

    @SerializedName("description")

    val description: String = "",

    @SerializedName("shippingType")

    val shippingType: String? = null,

    @SerializedName("hidden")

    val hidden: Boolean = false,

    @SerializedName("availabilities")

    val availabilities: MutableList<ConsumerMenuCategoryAvailability> = mutableListOf(),

    @SerializedName("productIds")

    val productIds: MutableList<Int> = mutableListOf()
)
