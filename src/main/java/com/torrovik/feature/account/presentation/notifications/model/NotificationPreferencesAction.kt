/*
 * Declares the sealed base type for notification-preference actions.
 */
package com.torrovik.feature.account.presentation.notifications.model

sealed class NotificationPreferencesAction()
