/*
 * Holds fixed composable lambdas: a top bar whose back arrow forwards to the back-press
 * dispatcher, two NotificationContent renderings with a hard-coded UI state and a no-op callback,
 * and a loading screen. Each lambda is created once as a value, so it can be passed wherever a
 * composable slot is needed without being rebuilt.
 */
package com.torrovik.feature.account.presentation.notifications

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.BackTopAppBar
import com.torrovik.feature.account.presentation.notifications.model.NotificationPreferencesUIState

/**
 * Composable lambdas used by the notification preferences screen and its previews
 */
object ComposableSingletonsNotificationPreferencesScreenKt {
    /**
     * The dispatcher is read from the composition local while composing; if no owner is provided
     * it is null, and tapping back then does nothing.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            BackTopAppBar(
                title = stringResource(R.string.notifications),
                onBackPressed = { onBackPressedDispatcher?.onBackPressed() },
            )
        }

    internal val lambda2: @Composable () -> Unit =
        {
            NotificationContent(
                NotificationPreferencesUIState(
                    true,
                    false,
                    false,
                    true,
                    stringResource(R.string.all_notifications_off_title),
                    false,
                ),
                { },
            )
        }

    /**
     * Same state as lambda2, except that the fifth argument is null instead of a resolved string.
     */
    internal val lambda3: @Composable () -> Unit =
        {
            NotificationContent(
                NotificationPreferencesUIState(
                    true,
                    false,
                    false,
                    true,
                    null,
                    false,
                ),
                { },
            )
        }

    internal val lambda4: @Composable () -> Unit =
        {
            LoadingScreen()
        }
}
