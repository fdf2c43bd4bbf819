package com.torrovik.storefront.view.launchers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torrovik.feature.launchers.PhoneLauncher

class PhoneLauncherImpl : PhoneLauncher {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    override fun launch(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
