/*
 * Contract for reading the push-notification permission state and storing the user's permission
 * result.
 */
package com.torrovik.feature.notifications.domain.repository

import com.torrovik.feature.notifications.domain.models.NotificationsPermissionState

interface NotificationsRepository {

    val pushNotificationsState: NotificationsPermissionState

    fun setPushNotificationPermissionResult(isGranted: Boolean)
}
