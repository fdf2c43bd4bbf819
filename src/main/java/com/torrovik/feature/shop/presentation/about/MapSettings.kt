/*
 * Groups fixed constants for map zoom, camera animation speed, fade-out time and map size.
 */
package com.torrovik.feature.shop.presentation.about

private object MapSettings {

    const val ZOOM_LEVEL: Float = 15.5F

    const val CAMERA_ANIMATION_SPEED: Int = 100
    const val FADE_OUT_TIME: Int = 1000
    const val MAP_SIZE: Int = 300
}
