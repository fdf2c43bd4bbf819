/*
 * Opens the map screen by starting the intent that the map activity builds for the given context.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context

import com.torrovik.feature.launchers.ShopsOnMapLauncher
import com.torrovik.feature.map.presentation.MapActivity

class ShopsOnMapLauncherImpl : ShopsOnMapLauncher {

    override fun launch(context: Context) {
        context.startActivity(MapActivity.newIntent(context))
    }
}
