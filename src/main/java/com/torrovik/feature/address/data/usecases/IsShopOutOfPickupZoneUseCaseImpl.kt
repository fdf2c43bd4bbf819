package com.torrovik.feature.address.data.usecases

import com.torrovik.core.domain.models.Location
import com.torrovik.core.util.distanceInMiles
import com.torrovik.feature.address.domain.usecases.accessibility.IsShopOutOfPickupZoneUseCase

class IsShopOutOfPickupZoneUseCaseImpl : IsShopOutOfPickupZoneUseCase {

    // Shops more than 10 miles away from the user are out of the pickup zone
    override fun invoke(shopLocation: Location, userLocation: Location): Boolean {
        // Strictly greater than, so a shop exactly 10.0 miles away is still inside the zone.
        return distanceInMiles(shopLocation, userLocation) > 10.0
    }
}
