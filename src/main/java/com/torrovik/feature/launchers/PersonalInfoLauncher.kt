package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that opens personal info from an Activity.
 */
interface PersonalInfoLauncher {
    fun launch(activity: Activity)
}
