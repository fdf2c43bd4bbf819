/*
 * Lists each event the notification preferences screen can raise, from screen start through the
 * three toggles to the system settings result. Each case is a payload-free singleton, so a `when`
 * can match them all.
 */
package com.torrovik.feature.account.presentation.notificationpreferences.model

sealed interface NotificationPreferencesIntent {
    data object OnScreenStarted : NotificationPreferencesIntent
    data object EnableNotification : NotificationPreferencesIntent
    data object ToggleOrderUpdates : NotificationPreferencesIntent
    data object ToggleDiscount : NotificationPreferencesIntent
    data object ToggleEmailMarketing : NotificationPreferencesIntent
    data object SnackbarDismissed : NotificationPreferencesIntent
    data object RefreshNotification : NotificationPreferencesIntent
    data object HandleSystemSettingsResult : NotificationPreferencesIntent
}
