/*
 * Hilt entry point in the singleton component. It lets code that cannot use constructor injection
 * fetch both launchers from the app-wide graph.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm

import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.feature.launchers.OnboardingSearchLauncher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ConfirmAddressEntryPoint {
    fun getHomeLauncher(): HomeLauncher

    fun getOnboardingSearchLauncher(): OnboardingSearchLauncher
}
