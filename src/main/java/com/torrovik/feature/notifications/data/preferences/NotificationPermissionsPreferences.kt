/*
 * Persists the notification permission result in SharedPreferences as a three-state value: null
 * until a result is saved, then true or false. On construction, a saved result is refreshed from
 * the live system check, and that check is fetched through a Provider only when a saved result
 * exists.
 */
package com.torrovik.feature.notifications.data.preferences

import android.content.SharedPreferences
import com.torrovik.feature.notifications.data.di.NotificationsSharedPreferences
import com.torrovik.feature.notifications.data.provider.SystemNotificationsPermissionProvider
import com.torrovik.feature.notifications.domain.datasource.NotificationPermissionsDataSource
import javax.inject.Inject
import javax.inject.Provider

internal class NotificationPermissionsPreferences @Inject constructor(
    permissionProvider: Provider<SystemNotificationsPermissionProvider>,
    @NotificationsSharedPreferences private val preferences: SharedPreferences
) : NotificationPermissionsDataSource {

    init {
        // Once a result has been stored, keep it in sync with the current system permission state
        if (containsNotificationGrantedKey()) {
            // Example: true was saved, and the user later revoked the permission in system
            // settings; this writes false, so the next read returns false.
            setNotificationPermissionResult(
                isGranted = permissionProvider.get().isEnabled()
            )
        }
    }

    override fun isNotificationPermissionGranted(): Boolean? =
        if (containsNotificationGrantedKey()) {
            preferences.getBoolean(KEY_IS_NOTIFICATION_PERMISSIONS_GRANTED, false)
        } else {
            null
        }

    override fun setNotificationPermissionResult(isGranted: Boolean) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this already sees the new value.
        preferences.edit()
            .putBoolean(KEY_IS_NOTIFICATION_PERMISSIONS_GRANTED, isGranted)
            .apply()
    }

    private fun containsNotificationGrantedKey(): Boolean {
        return preferences.contains(KEY_IS_NOTIFICATION_PERMISSIONS_GRANTED)
    }

    companion object {
        const val KEY_IS_NOTIFICATION_PERMISSIONS_GRANTED =
            "key_is_notification_permissions_granted"
    }
}
