package com.torrovik.feature.launchers

import android.content.Context

/**
 * Declares one launch call that sends an SMS action for a phone number.
 */
interface SmsLauncher {
    fun launch(context: Context, phoneNumber: String)
}
