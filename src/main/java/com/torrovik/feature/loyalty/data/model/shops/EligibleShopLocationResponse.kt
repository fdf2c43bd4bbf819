/*
 * Gson fills this from JSON "latitude" and "longitude" keys; either stays null when absent.
 */
package com.torrovik.feature.loyalty.data.model.shops

import com.google.gson.annotations.SerializedName

data class EligibleShopLocationResponse(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
