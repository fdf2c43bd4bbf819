/*
 * Draws a curved line between two map points: a circle is fitted through both endpoints, its arc
 * is sampled into 100 points, and those points feed a Maps Compose Polyline with round caps and
 * joints.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.Polyline
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun CurvedPolyline(
    startPoint: LatLng,
    endPoint: LatLng,
    curvature: Double = 0.5,
    color: Color = SliceTheme.colors.content,
    width: Float = 10f,
) {
    val curvedPoints = generateCurvedPolylinePoints(
        startPoint = startPoint,
        endPoint = endPoint,
        curvature = curvature,
    )

    Polyline(
        points = curvedPoints,
        color = color,
        width = width,
        startCap = RoundCap(),
        endCap = RoundCap(),
        jointType = JointType.ROUND,
        zIndex = 1f,
    )
}

// Samples an arc of a circle whose center is offset sideways from the midpoint of the two points.
private fun generateCurvedPolylinePoints(
    startPoint: LatLng,
    endPoint: LatLng,
    curvature: Double,
): List<LatLng> {
    val distance = SphericalUtil.computeDistanceBetween(startPoint, endPoint)
    val heading = SphericalUtil.computeHeading(startPoint, endPoint)
    val middlePoint = SphericalUtil.computeOffset(startPoint, distance * 0.5, heading)

    // The radius and center offset fit a circle through both endpoints: with curvature 0.5 and
    // distance d, r = 0.625d and cOffset = 0.375d, and 0.375² + 0.5² = 0.625², so a center 0.375d
    // off the midpoint is r from each end.
    val h1 = (1 + (curvature * curvature))
    val r: Double = ((h1 * distance) * 0.5) / (2 * curvature)
    val cOffset = ((1 - (curvature * curvature)) * distance * 0.5) / (2 * curvature)

    // Headings above 40 degrees put the center at heading + 90, all others at heading - 90, which
    // sets the side of the straight line the center lies on.
    val position = if (heading > 40) {
        SphericalUtil.computeOffset(middlePoint, cOffset, heading + 90.0)
    } else {
        SphericalUtil.computeOffset(middlePoint, cOffset, heading - 90.0)
    }

    val numberOfPoints = 100
    val curvedPoints: ArrayList<LatLng> = arrayListOf()

    val startHeading = SphericalUtil.computeHeading(position, startPoint)
    // The angular sweep from the start is split into 100 equal steps, sampled for i from 0 to 99
    // at radius r.
    val interval = (SphericalUtil.computeHeading(position, endPoint) - startHeading) / numberOfPoints
    for (i in 0 until numberOfPoints) {
        val pos = SphericalUtil.computeOffset(position, r, startHeading + i * interval)
        curvedPoints.add(pos)
    }
    return curvedPoints
}
