/*
 * Gson model for one menu category. It holds display text, an optional shipping type, a hidden
 * flag, and its weekly availability windows. It refers to its products only by id.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin creates a no-argument constructor. Gson can then build
 * the object, and any key missing from the JSON keeps its default here.
 */
data class ConsumerMenuCategory(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("shippingType") val shippingType: String? = null,
    @SerializedName("hidden") val hidden: Boolean = false,
    @SerializedName("availabilities") val availabilities: List<ConsumerMenuCategoryAvailability> = emptyList(),
    @SerializedName("productIds") val productIds: List<Int> = emptyList(),
)
