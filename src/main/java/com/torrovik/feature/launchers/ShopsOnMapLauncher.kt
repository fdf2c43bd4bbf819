package com.torrovik.feature.launchers

import android.content.Context

/**
 * Declares one launch call that opens shops on a map from a Context.
 */
interface ShopsOnMapLauncher {
    fun launch(context: Context)
}
