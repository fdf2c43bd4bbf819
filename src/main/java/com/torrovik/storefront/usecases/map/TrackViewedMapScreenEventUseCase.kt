/*
 * Logs one ViewedMapScreenEvent per invocation. It combines the caller's screen location and feed
 * module info with the signed-in user's id and the location permission state, both read at the
 * moment of the call.
 */
package com.torrovik.storefront.usecases.map

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.providers.location.LocationProvider
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.analytics.events.ViewedMapScreenEvent

class TrackViewedMapScreenEventUseCase(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val locationProvider: LocationProvider
) {

    operator fun invoke(
        location: ApplicationLocation,
        feedModuleInfo: FeedModuleInfo
    ) {
        // Reads the current value of userFlow synchronously; with no user the id is null, which
        // also marks the event as a guest view.
        val userId = userRepository.userFlow.value.orNull()?.id
        val hasLocationPermission = locationProvider.hasLocationPermission()

        ViewedMapScreenEvent(
            applicationLocation = location,
            feedModuleInfo = feedModuleInfo,
            hasLocationPermission = hasLocationPermission,
            userId = userId,
            isUserGuest = userId == null,
        ).let { event ->
            analytics.logEvent(event)
        }
    }
}
