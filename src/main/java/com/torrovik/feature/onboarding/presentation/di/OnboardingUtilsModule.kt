/*
 * Hilt hands out OpenSystemSettingsObservableImpl wherever OpenSystemSettingObservable is
 * requested, with the binding available from the application-wide component.
 */
package com.torrovik.feature.onboarding.presentation.di

import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingsObservableImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnboardingUtilsModule {

    /**
     * Abstract and bodiless: Hilt generates the code, so changing the parameter type changes which
     * implementation every injection site receives.
     */
    @Binds
    abstract fun bindOpenSystemSettingObservable(openSystemSettingObservable: OpenSystemSettingsObservableImpl): OpenSystemSettingObservable
}
