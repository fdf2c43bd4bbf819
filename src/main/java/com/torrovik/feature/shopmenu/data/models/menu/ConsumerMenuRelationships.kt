/*
 * Holds the related menu entities that Gson parses from the "relationships" object, with each kind
 * of entity kept in its own flat list under its JSON name.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to empty, so a missing key gives an empty list rather than a null.
 */
data class ConsumerMenuRelationships(
    @SerializedName("categories")
    val categories: List<ConsumerMenuCategory> = emptyList(),
    @SerializedName("products")
    val products: List<ConsumerMenuProduct> = emptyList(),
    @SerializedName("productTypes")
    val productTypes: List<ConsumerMenuProductType> = emptyList(),
    @SerializedName("addons")
    val addons: List<ConsumerMenuAddon> = emptyList(),
    @SerializedName("selections")
    val selections: List<ConsumerMenuSelection> = emptyList(),
)
