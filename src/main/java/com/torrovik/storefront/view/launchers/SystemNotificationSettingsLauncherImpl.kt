/*
 * Opens the system notification settings by starting the intent that a shared launcher helper
 * builds from the context.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context

import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher
import com.torrovik.feature.launchers.utils.getNotificationSettingsIntent

class SystemNotificationSettingsLauncherImpl : SystemNotificationSettingsLauncher {

    override fun launch(context: Context) {
        context.startActivity(getNotificationSettingsIntent(context))
    }
}
