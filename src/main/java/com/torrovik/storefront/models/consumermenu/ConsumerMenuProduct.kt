/*
 * Gson model of one menu product with its code, display text, availability, an optional image,
 * featured and loyalty-reward flags, and type ids.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, Kotlin gives this class a no-argument constructor, so JSON
 * keys that are missing keep these values.
 */
data class ConsumerMenuProduct(

    @SerializedName("id")

    val id: Int = 0,

    @SerializedName("code")

    val code: String = "",

    @SerializedName("name")

    val name: String = "",

    @SerializedName("description")

    val description: String = "",

    @SerializedName("unavailable")

    val unavailable: Boolean = false,

    @SerializedName("image")

    val image: String? = null,

    @SerializedName("isFeatured")

    val isFeatured: Boolean = false,

    @SerializedName("isLoyaltyReward")

    val isLoyaltyReward: Boolean = false,

    @SerializedName("productTypeIds")

    val productTypeIds: MutableList<Int> = mutableListOf()
)
