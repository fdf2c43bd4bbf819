package com.torrovik.feature.launchers

import android.content.Context

/**
 * Declares one launch call that opens system notification settings from a Context.
 */
interface SystemNotificationSettingsLauncher {

    fun launch(context: Context)
}
