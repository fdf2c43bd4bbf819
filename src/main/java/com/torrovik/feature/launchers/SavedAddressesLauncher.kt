package com.torrovik.feature.launchers

import android.app.Activity

/**
 * Declares one launch call that opens saved addresses from an Activity.
 */
interface SavedAddressesLauncher {
    fun launch(activity: Activity)
}
