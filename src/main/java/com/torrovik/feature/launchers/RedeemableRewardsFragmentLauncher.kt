/*
 * Contract for launching into a caller-supplied view id, given a Context.
 */
package com.torrovik.feature.launchers

import android.content.Context

interface RedeemableRewardsFragmentLauncher {
    fun launch(context: Context, viewId: Int)
}
