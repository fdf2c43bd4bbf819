/*
 * Declares one method through which an implementer receives an OnboardingActivity to inject into.
 */
package com.torrovik.storefront.view.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
