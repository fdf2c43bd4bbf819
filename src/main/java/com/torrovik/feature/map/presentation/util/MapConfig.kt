/*
 * Zoom bounds for the map camera, as float zoom levels.
 */
package com.torrovik.feature.map.presentation.util

object MapConfig {
    const val MIN_ZOOM_LEVEL = 11f
    const val DEFAULT_ZOOM_LEVEL = 14f
}
