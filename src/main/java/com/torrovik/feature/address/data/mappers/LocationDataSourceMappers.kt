/*
 * Turns a remote location into a location name, using an empty name when the full address is
 * missing.
 */
package com.torrovik.feature.address.data.mappers

import com.torrovik.feature.address.domain.model.LocationName
import com.torrovik.remote.models.location.Location

internal fun Location.toLocationName(): LocationName {
    return LocationName(locationName = fullAddress.orEmpty())
}
