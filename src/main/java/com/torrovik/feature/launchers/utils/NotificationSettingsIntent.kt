package com.torrovik.feature.launchers.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the system notification settings of this app; before Android 8 (no per-app notification
 * screen) it opens the app's details screen instead.
 */
fun Context.getNotificationSettingsIntent(): Intent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

@JvmName("notificationSettingsIntent")
fun getNotificationSettingsIntent(context: Context): Intent = context.getNotificationSettingsIntent()
