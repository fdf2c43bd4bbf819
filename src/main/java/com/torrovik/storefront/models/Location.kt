/*
 * Maps a geocoded address from JSON through Gson. It keeps the full address string and its
 * separate parts together with coordinates. Every text part is declared nullable except state, and
 * latitude and longitude are plain doubles.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("full_address_string")
    val fullAddress: String?,
    @SerializedName("building_number")
    val buildingNumber: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String,
    @SerializedName("zip_code")
    val zipCode: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("location_type")
    val locationType: String?,
)
