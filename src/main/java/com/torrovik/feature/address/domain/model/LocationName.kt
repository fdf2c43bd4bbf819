/*
 * Holds the place name that a coordinate lookup returns and that an address search takes.
 */
package com.torrovik.feature.address.domain.model

data class LocationName(
    val locationName: String,
)
