/*
 * Two composable lambdas render NotificationSettingRow on the theme background with the same
 * order-updates title and description, one for each checked value. Checked comes from a literal
 * and onClick does nothing, so nothing here updates it.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R

val notificationSettingRowUncheckedPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(SliceTheme.colors.background)
    ) {
        // Unchecked; the second preview shows the row checked.
        NotificationSettingRow(
            title = stringResource(id = R.string.notifications_order_updates),
            checked = false,
            description = stringResource(id = R.string.notifications_order_updates_desc),
            onClick = {},
        )
    }
}

val notificationSettingRowCheckedPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(SliceTheme.colors.background)
    ) {
        // Checked, the opposite of the row above.
        NotificationSettingRow(
            title = stringResource(id = R.string.notifications_order_updates),
            checked = true,
            description = stringResource(id = R.string.notifications_order_updates_desc),
            onClick = {},
        )
    }
}
