package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

/**
 * Root of the consumer menu response: the shop id, its menu and the
 * related categories, products, product types, addons and selections.
 */
data class ConsumerMenuResponse(
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("menu")
    val menu: ConsumerMenu = ConsumerMenu(),
    @SerializedName("relationships")
    val relationships: ConsumerMenuRelationships = ConsumerMenuRelationships(),
)
