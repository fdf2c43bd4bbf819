package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that opens support from an Activity.
 */
interface SupportLauncher {
    fun launch(activity: Activity)
}
