/*
 * Holds the immutable notification preferences screen state: channel switches, an optional
 * notifications-off title and a loading flag.
 */
package com.torrovik.feature.account.presentation.notifications.model

data class NotificationPreferencesUIState(
    val transactionalChannelEnabled: Boolean,
    val transactionalChannel: Boolean,
    val marketingChannel: Boolean,
    val marketingEmailChannel: Boolean,
    val notificationsOffTitle: String?,
    val isLoading: Boolean,
)
