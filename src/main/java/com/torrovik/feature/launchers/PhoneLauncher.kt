package com.torrovik.feature.launchers

import android.content.Context

/**
 * Declares one launch call that acts on a phone number from a Context.
 */
interface PhoneLauncher {
    fun launch(context: Context, phoneNumber: String)
}
