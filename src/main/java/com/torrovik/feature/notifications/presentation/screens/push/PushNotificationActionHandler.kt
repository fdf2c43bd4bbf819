package com.torrovik.feature.notifications.presentation.screens.push

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Runs a sheet action. Opening settings needs a non-null context, otherwise the !! throws
 * NullPointerException.
 */
private suspend fun handlePushNotificationAction(
    action: PushNotificationAction,
    permissionsLauncher: ManagedActivityResultLauncher<String, Boolean>,
    closeSheet: () -> Unit,
    context: Context?
) = when (action) {
    PushNotificationAction.RequestPermissions ->
        requestNotificationsPermission(permissionsLauncher, closeSheet)
    PushNotificationAction.OpenNotificationsSettings -> showSystemNotificationSettings(context!!)
    PushNotificationAction.CloseSheet -> closeSheet()
}
