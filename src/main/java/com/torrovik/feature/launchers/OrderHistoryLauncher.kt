package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that opens order history from an Activity.
 */
interface OrderHistoryLauncher {
    fun launch(activity: Activity)
}
