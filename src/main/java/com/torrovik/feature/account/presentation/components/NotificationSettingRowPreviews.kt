package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R

/**
 * The Box gives the row the theme background colour.
 */
val notificationSettingRowPreview1: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(SliceTheme.colors.background)
    ) {
        // Disabled with no divider; the second preview flips both flags together, so mixed
        // combinations are never shown.
        NotificationSettingRow(
            title = stringResource(id = R.string.notifications_order_updates),
            isEnabled = false,
            desc = stringResource(id = R.string.notifications_order_updates_desc),
            showDivider = false,
            onSettingEnabledChanged = {},
        )
    }
}

val notificationSettingRowPreview2: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(SliceTheme.colors.background)
    ) {
        // Enabled with the divider shown, the opposite of both flags above.
        NotificationSettingRow(
            title = stringResource(id = R.string.notifications_order_updates),
            isEnabled = true,
            desc = stringResource(id = R.string.notifications_order_updates_desc),
            showDivider = true,
            onSettingEnabledChanged = {},
        )
    }
}
