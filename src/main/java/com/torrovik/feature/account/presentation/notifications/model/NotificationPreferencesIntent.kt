/*
 * Lists the user intents on the notification preferences screen: turning notifications on, and
 * toggling order updates, discounts and marketing email.
 */
package com.torrovik.feature.account.presentation.notifications.model

sealed class NotificationPreferencesIntent {
    data object EnableNotification : NotificationPreferencesIntent()
    data object ToggleOrderUpdates : NotificationPreferencesIntent()
    data object ToggleDiscount : NotificationPreferencesIntent()
    data object ToggleEmailMarketing : NotificationPreferencesIntent()
}
