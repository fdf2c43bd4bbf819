/*
 * Starts the saved addresses screen from the given activity with an explicit intent that carries
 * no extras.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Intent
import com.torrovik.feature.launchers.SavedAddressesLauncher
import com.torrovik.savedaddresses.ui.SavedAddressesActivity

class SavedAddressesLauncherImpl : SavedAddressesLauncher {

    override fun launch(activity: Activity) {
        activity.startActivity(
            Intent(activity, SavedAddressesActivity::class.java)
        )
    }
}
