/*
 * Full menu reply for one shop: the menu itself plus the relationships block whose lookups resolve
 * ids into related entities.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuResponse(
    @SerializedName("shopId")
    val shopId : Int = 0,
    @SerializedName("menu")
    val menu : ConsumerMenu = ConsumerMenu(),
    @SerializedName("relationships")
    val relationships : ConsumerMenuRelationships = ConsumerMenuRelationships()
)
