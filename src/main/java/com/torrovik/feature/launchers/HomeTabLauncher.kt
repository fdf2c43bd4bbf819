/*
 * Declares one launch method that receives an Activity to launch from.
 */
package com.torrovik.feature.launchers

import android.app.Activity

interface HomeTabLauncher {
    fun launch(activity: Activity)
}
