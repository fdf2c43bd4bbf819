/*
 * Logs a dismissed-map-screen analytics event for the given location, attaching whether the
 * location provider reports location permission at the moment the event is built.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.map.DismissedMapScreenEvent
import com.torrovik.providers.location.LocationProvider

class TrackDismissedMapScreenEventUseCase(
    private val analytics: Analytics,
    private val locationProvider: LocationProvider
) {
    operator fun invoke(location: ApplicationLocation) {
        analytics.logEvent(
            DismissedMapScreenEvent(location, locationProvider.hasLocationPermission())
        )
    }
}
