/*
 * Holds minimum and maximum estimates for delivery and pickup, parsed by Gson. Each bound stays
 * null when the JSON omits it.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName

data class ShopETAResponse(
    @SerializedName("delivery_min")
    val deliveryMin: Int? = null,

    @SerializedName("delivery_max")
    val deliveryMax: Int? = null,

    @SerializedName("pickup_min")
    val pickupMin: Int? = null,

    @SerializedName("pickup_max")
    val pickupMax: Int? = null,
)
