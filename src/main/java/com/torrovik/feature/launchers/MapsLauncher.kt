package com.torrovik.feature.launchers

import android.content.Context

/**
 * Opens a map at the given latitude and longitude with a title.
 */
interface MapsLauncher {
    fun launch(context: Context, lat: Double, lng: Double, title: String)
}
