/*
 * Provides the private SharedPreferences file that holds notification data, under the
 * NotificationsSharedPreferences qualifier so it stays apart from other SharedPreferences
 * bindings.
 */
package com.torrovik.feature.notifications.data.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NotificationsDataModule {

    @Provides
    @Singleton
    @NotificationsSharedPreferences
    @JvmName("provideOnboardingSharedPreferences\$data_release")
    internal fun provideOnboardingSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the singleton scope gives every consumer
        // the same instance.
        return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private companion object {
        const val PREFS_NAME = "feature_notifications_shared_preferences"
    }
}
