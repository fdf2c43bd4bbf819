/*
 * Compares two locations by exact latitude and longitude, ignoring altitude, time and accuracy.
 */
@file:JvmName("StorefrontLocationProviderKt")

package com.torrovik.storefront.util.providers

import android.location.Location

fun Location.equalCoordinates(otherLocation: Location) =
    (longitude == otherLocation.longitude && latitude == otherLocation.latitude)
