/*
 * Logs a ViewedMapScreenEvent that combines the caller's location and event info with two values
 * read from injected providers at call time.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ViewedMapScreenEvent
import com.torrovik.providers.location.LocationProvider
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class TrackViewedMapScreenEventUseCase(
    private val analytics: Analytics,
    private val locationProvider: LocationProvider,
    private val shippingTypeRepository: ShippingTypeRepository
) {

    operator fun invoke(
        location: ApplicationLocation,
        eventInfo: ViewedMapScreenEvent.EventInfo
    ) {
        // isLocationServicesEnabled is filled from hasLocationPermission(). Both it and the
        // shipping type are queried on every call rather than stored, so each event shows the
        // state at the moment it is logged.
        analytics.logEvent(
            ViewedMapScreenEvent(
                location = location,
                eventInfo = eventInfo,
                isLocationServicesEnabled = locationProvider.hasLocationPermission(),
                shippingType = shippingTypeRepository.getShippingType()
            )
        )
    }
}
