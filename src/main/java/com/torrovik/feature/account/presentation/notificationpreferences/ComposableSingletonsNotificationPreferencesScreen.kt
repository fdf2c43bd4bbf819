/*
 * Holds the composable lambdas for the notification preferences screen as shared single instances:
 * a top bar titled from the notifications string, a snackbar restyled with the theme colours, two
 * fixed Success states drawn through NotificationContent with empty callbacks, and the loading
 * screen.
 */
package com.torrovik.feature.account.presentation.notificationpreferences

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.TopAppBar
import com.torrovik.feature.account.presentation.notificationpreferences.model.NotificationPreferencesUIState

/**
 * Composable lambdas shared by the notification preferences screen and its previews.
 */
@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsNotificationPreferencesScreen {
    internal val lambda_1: @Composable () -> Unit = {
        TopAppBar(
            title = stringResource(R.string.notifications)
        )
    }

    /**
     * Passes the host's SnackbarData through unchanged, so message and action come from the
     * caller; only the container and content colours are set here.
     */
    internal val lambda_2: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = SliceTheme.colors.surface,
            contentColor = SliceTheme.colors.content,
        )
    }

    /**
     * Every channel is off with allOff true, so this state shows the all-off banner message while
     * the turn-off-all checkbox is hidden.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val xxxUIState = NotificationPreferencesUIState.Success(
            orderUpdatesEnabled = false,
            marketingCommunicationsEnabled = false,
            recommendationsEnabled = false,
            allOff = true,
            allOffBannerMessage = R.string.all_notifications_off_title,
            showTurnOffAllCheckbox = false,
            screenEnabled = true,
            alpha = 1f
        )
        NotificationContent(
            state = xxxUIState,
            onIntent = {},
            onEnableNotifications = {},
        )
    }

    /**
     * The opposite case: every channel is on, allOff is false and the checkbox is shown; the
     * banner message is still set but allOff is false.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val xxxUIState = NotificationPreferencesUIState.Success(
            orderUpdatesEnabled = true,
            marketingCommunicationsEnabled = true,
            recommendationsEnabled = true,
            allOff = false,
            allOffBannerMessage = R.string.all_notifications_off_title,
            showTurnOffAllCheckbox = true,
            screenEnabled = true,
            alpha = 1f

        )
        NotificationContent(
            state = xxxUIState,
            onIntent = {},
            onEnableNotifications = {},
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        LoadingScreen()
    }
}
