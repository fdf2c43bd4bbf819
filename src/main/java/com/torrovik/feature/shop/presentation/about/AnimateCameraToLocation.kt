/*
 * Suspends until the camera finishes zooming to 15.5 over the location, so the shared marker moves
 * only after the pan completes.
 */
package com.torrovik.feature.shop.presentation.about

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import com.torrovik.core.domain.models.Location

// Animates the map to the given location, then moves the marker there.

internal suspend fun animateCameraToLocation(
    cameraLocation: Location,
    cameraPositionState: CameraPositionState,
    markerState: MarkerState
) {
    val cameraPanPosition = LatLng(cameraLocation.latitude, cameraLocation.longitude)
    // Suspends for the 100 ms animation; if the coroutine is cancelled meanwhile, the marker is
    // never moved.
    cameraPositionState.animate(
        update = CameraUpdateFactory.newLatLngZoom(cameraPanPosition, 15.5f),
        durationMs = 100
    )
    markerState.position = cameraPanPosition
}
