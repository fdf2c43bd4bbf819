/*
 * Provides the qualified SharedPreferences file that holds the location-requested flag. It opens
 * the file from the Application in private mode.
 */
package com.torrovik.feature.locationprompt.data.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
internal class LocationPermissionPreferencesModule {

    private companion object {
        /**
         * Renaming this file points reads at a new, empty file, so the stored flag falls back to
         * false.
         */
        const val PREFS_NAME = "feature_onboarding_shared_preferences"
    }

    @Provides
    @LocationPermissionSharedPreferences
    @JvmName("provideOnboardingSharedPreferences\$data_release")
    internal fun provideOnboardingSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
