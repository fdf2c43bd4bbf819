/*
 * Maps each push notification action to its effect: a permission request through the launcher, the
 * system notification settings, or closing the sheet.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

internal suspend fun handleAction(
    action: PushNotificationAction,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    closeSheet: () -> Unit,
    context: Context?
) = when (action) {
    PushNotificationAction.RequestPermissions ->
        requestNotificationsPermission(launcher, closeSheet)
    // The `!!` throws if context is null.
    PushNotificationAction.OpenNotificationsSettings -> showSystemNotificationSettings(context!!)
    PushNotificationAction.CloseSheet -> closeSheet()
}
