/*
 * Turns the data source's nullable permission flag into a NotificationsPermissionState and passes
 * new permission results straight through to that same data source.
 */
package com.torrovik.feature.notifications.domain.repository

import com.torrovik.feature.notifications.domain.datasource.NotificationPermissionsDataSource
import com.torrovik.feature.notifications.domain.models.NotificationsPermissionState

internal class NotificationsRepositoryImpl(
    private val notificationPermissionsDataSource: NotificationPermissionsDataSource,
) : NotificationsRepository {

    override val pushNotificationsState: NotificationsPermissionState
        get() = when (notificationPermissionsDataSource.isNotificationPermissionGranted()) {
            true -> NotificationsPermissionState.GRANTED
            false -> NotificationsPermissionState.DENIED
            null -> NotificationsPermissionState.NOT_REQUESTED
        }

    override fun setPushNotificationPermissionResult(isGranted: Boolean) {
        notificationPermissionsDataSource.setNotificationPermissionResult(isGranted)
    }
}
