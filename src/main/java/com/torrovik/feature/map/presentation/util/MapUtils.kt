/*
 * Estimates how far the current map viewport reaches, in miles, from the camera projection's
 * visible region. It measures the viewport's width and height with Android's
 * Location.distanceBetween and combines them into half the diagonal. A fixed fallback radius is
 * used when no region is available.
 */
package com.torrovik.feature.map.presentation.util

import android.location.Location
import com.google.android.gms.maps.Projection
import kotlin.math.pow
import kotlin.math.sqrt

object MapUtils {

    private const val METERS_TO_MILES = 0.000621371

    private const val DEFAULT_RADIUS = 2.073

    // Half of the visible region's diagonal, in miles.
    fun getMapVisibleRadius(
        projection: Projection?,
    ): Double {
        // A null projection or visible region skips the measurement and returns DEFAULT_RADIUS.
        return projection?.visibleRegion?.let {
            val farRight = it.farRight
            val nearRight = it.nearRight
            val farLeft = it.farLeft
            val nearLeft = it.nearLeft

            val mapWidth = FloatArray(1)
            // Width runs from left edge to right edge, taking each side's latitude as the midpoint
            // of its near and far corners.
            Location.distanceBetween(
                (nearLeft.latitude + farLeft.latitude) / 2,
                farLeft.longitude, (nearRight.latitude + farRight.latitude) / 2,
                farRight.longitude, mapWidth
            )
            val mapHeight = FloatArray(1)
            // Height runs from top to bottom along the midpoint longitudes of the far and near
            // edges.
            Location.distanceBetween(
                farRight.latitude, ((farRight.longitude + farLeft.longitude) / 2), nearRight.latitude,
                ((nearRight.longitude + nearLeft.longitude) / 2), mapHeight
            )

            // Example: width 3000 m and height 4000 m give a 5000 m diagonal, halved to 2500 m,
            // times METERS_TO_MILES ≈ 1.553 miles.
            sqrt(mapWidth[0].toString().toDouble().pow(2) + mapHeight[0].toString().toDouble().pow(2))
                .div(2) * METERS_TO_MILES
        } ?: DEFAULT_RADIUS
    }
}
