/*
 * Registers OnboardingImpl-free wiring: Hilt supplies OnboardingLauncherImpl wherever an
 * OnboardingLauncher is injected, from the application-wide component.
 */
package com.torrovik.feature.onboarding.presentation.di

import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnboardingLauncherModule {

    /**
     * Bodiless; Hilt generates the binding, so the parameter type alone decides which class is
     * provided.
     */
    @Binds
    abstract fun bindOnboardingLauncher(onboardingLauncher: OnboardingLauncherImpl): OnboardingLauncher
}
