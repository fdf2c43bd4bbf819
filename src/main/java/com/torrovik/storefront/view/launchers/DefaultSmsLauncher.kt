package com.torrovik.storefront.view.launchers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torrovik.feature.launchers.SmsLauncher

class DefaultSmsLauncher : SmsLauncher {

    /**
     * Opens the default messaging app with a new message to the number.
     */
    override fun launch(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")))
    }
}
