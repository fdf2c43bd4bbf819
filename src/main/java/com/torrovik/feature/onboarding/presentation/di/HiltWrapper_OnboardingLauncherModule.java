/*
 * Declares an empty final class with no members or behaviour.
 */
package com.torrovik.feature.onboarding.presentation.di;

public final class HiltWrapper_OnboardingLauncherModule {}
