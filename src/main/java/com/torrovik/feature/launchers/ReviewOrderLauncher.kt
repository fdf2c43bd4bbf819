package com.torrovik.feature.launchers

import android.content.Context

/**
 * Declares one launch call that opens order review from a Context.
 */
interface ReviewOrderLauncher {
    fun launch(context: Context)
}
