/*
 * Declares one method through which an OnboardingActivity receives its injected members.
 */
package com.torrovik.feature.onboarding.presentation.activity;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
