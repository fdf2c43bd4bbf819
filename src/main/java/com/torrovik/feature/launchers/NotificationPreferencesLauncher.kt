package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that opens notification preferences from an Activity.
 */
interface NotificationPreferencesLauncher {
    fun launch(activity: Activity)
}
