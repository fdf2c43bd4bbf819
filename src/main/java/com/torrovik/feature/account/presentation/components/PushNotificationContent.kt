/*
 * Draws the push-notification settings card from a Success state: two toggle rows, order updates
 * and deals, split by an inset divider inside NotificationCardContainer. Each row's checked value
 * comes from a channel status, and whether it can be clicked comes from a separate flag. Taps are
 * passed straight up to the caller, which must update the state for the switch to change. A
 * preview renders the card with a fixed state.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesUIState

@Composable
fun PushNotificationContent(
    state: NotificationPreferencesUIState.Success,
    onToggleOrderUpdates: () -> Unit,
    onToggleDiscount: () -> Unit,
) {
    // The whole card is disabled while the notifications-off card is visible.
    NotificationCardContainer(
        title = stringResource(R.string.title_notifications_push_notifications),
        enabled = !state.notificationsOffCardVisible
    ) {
        // Checked follows transactionalChannelStatus while clickable follows
        // transactionalChannelToggleEnabled, so this row can show as on yet ignore taps.
        NotificationSettingRow(
            title = stringResource(R.string.notifications_order_updates),
            description = stringResource(R.string.notifications_order_updates_desc),
            checked = state.transactionalChannelStatus,
            clickable = state.transactionalChannelToggleEnabled,
            onClick = { onToggleOrderUpdates() }
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16))
        // Unlike the row above, this row's clickability is tied to pushNotificationsCardEnabled
        // rather than a per-channel flag.
        NotificationSettingRow(
            title = stringResource(R.string.notifications_deals),
            description = stringResource(R.string.notifications_deals_desc),
            checked = state.marketingChannelStatus,
            clickable = state.pushNotificationsCardEnabled,
            onClick = { onToggleDiscount() }
        )
    }
}

@Composable
private fun PushNotificationContentPreview(
    densityFactor: Float
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            // All flags are true and the notifications-off card is hidden, so both rows render
            // checked and clickable. marketingEmailChannelStatus, notificationsOffTitle and
            // transactionalChannelToggleAlpha are set only to build the state and are not read by
            // this composable.
            PushNotificationContent(
                state = NotificationPreferencesUIState.Success(
                    transactionalChannelStatus = true,
                    marketingChannelStatus = true,
                    marketingEmailChannelStatus = false,
                    notificationsOffCardVisible = false,
                    notificationsOffTitle = null,
                    pushNotificationsCardEnabled = true,
                    transactionalChannelToggleEnabled = true,
                    transactionalChannelToggleAlpha = 1.0F,
                ),
                onToggleOrderUpdates = {},
                onToggleDiscount = {}
            )
        }
    }
}
