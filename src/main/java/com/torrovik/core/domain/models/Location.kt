/*
 * Holds one point as a latitude and longitude pair of doubles.
 */
package com.torrovik.core.domain.models

data class Location(
    val latitude: Double,
    val longitude: Double
)
