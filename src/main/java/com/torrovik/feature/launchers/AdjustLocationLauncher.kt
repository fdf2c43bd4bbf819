/*
 * Declares a one-method contract for launching something from a Context.
 */
package com.torrovik.feature.launchers

import android.content.Context

interface AdjustLocationLauncher {
    fun launch(context: Context)
}
