/*
 * Holds minimum and maximum delivery and pickup values as Gson reads them. Every parameter has a
 * default, so any missing key leaves that field null.
 */
package com.welsavik.data.models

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
