/*
 * Renders PushNotificationContent on the theme background, using a fixed
 * NotificationPreferencesUIState.Success and two callbacks that do nothing.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesUIState

val pushNotificationContentPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(SliceTheme.colors.background)
    ) {
        // Success is built with positional arguments, so each value binds by its place in the
        // constructor. Swapping two of the Boolean values still compiles but changes which
        // parameter each one fills.
        PushNotificationContent(NotificationPreferencesUIState.Success(
            true,
            true,
            true,
            false,
            null,
            true,
            true,
            1f,
        ), {}, {})
    }
}
