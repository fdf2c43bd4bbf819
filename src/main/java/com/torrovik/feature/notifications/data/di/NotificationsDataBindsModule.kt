/*
 * Binds the SharedPreferences-backed NotificationPermissionsPreferences as the singleton
 * NotificationPermissionsDataSource, so other code depends only on the interface.
 */
package com.torrovik.feature.notifications.data.di

import com.torrovik.feature.notifications.data.preferences.NotificationPermissionsPreferences
import com.torrovik.feature.notifications.domain.datasource.NotificationPermissionsDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class NotificationsDataBindsModule {
    @Binds
    @Singleton
    internal abstract fun bindNotificationPermissionsDataSource(
        preferences: NotificationPermissionsPreferences
    ): NotificationPermissionsDataSource
}
