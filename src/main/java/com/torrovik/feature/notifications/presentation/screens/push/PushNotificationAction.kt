/*
 * One-off commands the push prompt's view model emits for a collector to carry out.
 */
package com.torrovik.feature.notifications.presentation.screens.push

internal sealed interface PushNotificationAction {
    object OpenNotificationsSettings : PushNotificationAction
    object RequestPermissions : PushNotificationAction
    object CloseSheet : PushNotificationAction
}
