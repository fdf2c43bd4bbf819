/*
 * Reports whether the app may post notifications: below Android 13 (TIRAMISU) there is no runtime
 * permission, so it returns true; otherwise it asks the system about POST_NOTIFICATIONS.
 */
package com.torrovik.feature.notifications.data.provider

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject

class SystemNotificationsPermissionProvider @Inject constructor(
    private val context: Context
) {

    fun isPreTiramisu(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

    fun isEnabled(): Boolean =
        isPreTiramisu() || context.checkSelfPermission(
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}
