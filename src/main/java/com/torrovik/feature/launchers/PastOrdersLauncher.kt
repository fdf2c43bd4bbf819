/*
 * Deprecated contract with a single launch method taking a Context.
 */
package com.torrovik.feature.launchers

import android.content.Context

@Deprecated("Deprecated launcher")
interface PastOrdersLauncher {
    fun launch(context: Context)
}
