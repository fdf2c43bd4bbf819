/*
 * Deprecated contract with a single launch method taking a Context.
 */
package com.torrovik.feature.loyalty.launcher

import android.content.Context

@Deprecated("Deprecated launcher")
interface RewardsTabLauncher {
    fun launch(context: Context)
}
