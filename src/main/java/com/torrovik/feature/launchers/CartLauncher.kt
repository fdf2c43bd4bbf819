package com.torrovik.feature.launchers

import android.content.Context
import android.os.Bundle

/**
 * Opens the cart from a Context with optional transition options, or with a menu back stack for a
 * given shop id.
 */
interface CartLauncher {
    fun launch(context: Context, transitionOptions: Bundle? = null)
    fun launchWithMenuBackStack(
        context: Context,
        shopId: Int,
        parentActivityName: String? = null
    )
}
