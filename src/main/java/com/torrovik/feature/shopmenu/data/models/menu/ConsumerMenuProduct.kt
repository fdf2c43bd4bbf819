/*
 * Holds one menu product as Gson reads it from JSON, with each property bound to its JSON key
 * through @SerializedName.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; the JSON key
 * price is stored in priceInPennies as an Int count of pennies.
 */
data class ConsumerMenuProduct(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val priceInPennies: Int = 0,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("unavailable")
    val unavailable: Boolean = false,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("isFeatured")
    val isFeatured: Boolean = false,
    @SerializedName("isLoyaltyReward")
    val isLoyaltyReward: Boolean = false,
    @SerializedName("productTypeIds")
    val productTypeIds: List<Int> = emptyList(),
    @SerializedName("isBestSeller")
    val isBestSeller: Boolean = false,
)
