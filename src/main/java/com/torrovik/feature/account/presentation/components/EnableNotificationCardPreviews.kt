/*
 * Shows EnableNotificationCard over the theme background, with a title from string resources and
 * an enable callback that does nothing.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R

val enableNotificationCardPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(color = SliceTheme.colors.background)
    ) {
        EnableNotificationCard(
            notificationsOffTitle = stringResource(id = R.string.all_notifications_off_title),
            onEnableNotificationsClick = {}
        )
    }
}
