/*
 * Models the screen as loading, loaded preferences or a failed fetch, which a `when` over the
 * sealed type can match exhaustively.
 */
package com.torrovik.feature.account.presentation.notificationpreferences.model

sealed interface NotificationPreferencesUIState {
    object Loading : NotificationPreferencesUIState
    /**
     * Besides the three channel flags, holds display values; notificationsOffTitle is nullable, so
     * a loaded state can carry no title.
     */
    data class Success(
        val transactionalChannelStatus: Boolean,
        val marketingChannelStatus: Boolean,
        val marketingEmailChannelStatus: Boolean,
        val notificationsOffCardVisible: Boolean,
        val notificationsOffTitle: Int?,
        val pushNotificationsCardEnabled: Boolean,
        val transactionalChannelToggleEnabled: Boolean,
        val transactionalChannelToggleAlpha: Float
    ) : NotificationPreferencesUIState
    object ErrorFetching : NotificationPreferencesUIState
}
