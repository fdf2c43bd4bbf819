/*
 * Computes the straight-line distance in miles between a shop and a user by turning both domain
 * locations into Android Location objects and dividing the meters from distanceTo by meters per
 * mile.
 */
package com.torrovik.core.util

import com.torrovik.core.domain.models.Location

const val DISTANCE_UTILS_FILE_NAME = "com.torrovik.core.util.DistanceUtilsKt"
const val PICKUP_DISTANCE_LIMIT = 10
/**
 * Meters in one mile.
 */
private const val MILES_CONVERSION_UNIT = 1609.3440057765
private const val SHOP_PROVIDER = "SHOP"
private const val USER_PROVIDER = "USER"

fun distanceInMiles(shopLocation: Location, userLocation: Location): Double {
    return userLocation.toAndroidLocation(USER_PROVIDER)
        .distanceTo(shopLocation.toAndroidLocation(SHOP_PROVIDER)) / MILES_CONVERSION_UNIT
}

private fun Location.toAndroidLocation(provider: String): android.location.Location {
   // The provider string only labels the object, and only latitude and longitude are copied.
   return android.location.Location(provider).apply {
        latitude = this@toAndroidLocation.latitude
        longitude = this@toAndroidLocation.longitude
   }
}
