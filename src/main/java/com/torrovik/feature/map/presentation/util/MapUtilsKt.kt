/*
 * Converts between map LatLng values and the domain Location type, and checks whether the camera
 * has settled after a move.
 */
package com.torrovik.feature.map.presentation.util

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.torrovik.core.domain.models.Location

fun LatLng.toLocation() = Location(this.latitude, this.longitude)

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * True only once the camera is idle and at least one move has started, so the initial untouched
 * position never counts.
 */
fun CameraPositionState.hasMoved(): Boolean {
    return !isMoving
            && cameraMoveStartedReason != CameraMoveStartedReason.NO_MOVEMENT_YET
}
