/*
 * Contract for storing and reading the notification permission result.
 */
package com.torrovik.feature.notifications.domain.datasource

interface NotificationPermissionsDataSource {
    fun setNotificationPermissionResult(isGranted: Boolean)
    /**
     * null means that no result has been stored yet.
     */
    fun isNotificationPermissionGranted(): Boolean?
}
