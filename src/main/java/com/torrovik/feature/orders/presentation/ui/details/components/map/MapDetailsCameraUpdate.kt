/*
 * Models a camera move for the map and turns it into a Google Maps CameraUpdate: None gives null,
 * Bounds fits a LatLngBounds with padding, and Object centers on a point at a given zoom.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal sealed interface MapDetailsCameraUpdate {

    object None : MapDetailsCameraUpdate

    data class Object(
        val latLng: LatLng,
        val zoomLevel: Float,
    ) : MapDetailsCameraUpdate

    data class Bounds(val latLngBounds: LatLngBounds) : MapDetailsCameraUpdate

    /**
     * A null result means there is no camera move to apply.
     */
    fun toGoogleCameraUpdate(): CameraUpdate? =
        when (this) {
            None -> null

            is Bounds -> CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                CAMERA_UPDATE_PADDING,
            )

            is Object -> CameraUpdateFactory.newLatLngZoom(
                latLng,
                zoomLevel,
            )
        }
}

/**
 * Padding in pixels kept between the fitted bounds and the map edges.
 */
private const val CAMERA_UPDATE_PADDING = 150
