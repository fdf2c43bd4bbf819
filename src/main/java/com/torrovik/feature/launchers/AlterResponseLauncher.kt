package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that starts the alter response flow from an Activity.
 */
interface AlterResponseLauncher {
    fun launch(activity: Activity)
}
