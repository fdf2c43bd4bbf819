/*
 * Hilt modules for OnboardingViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the lookup key.
 */
package com.torrovik.storefront.viewmodels.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal OnboardingViewModel's fully qualified name; moving or renaming the class means
      // updating it.
      return "com.torrovik.storefront.viewmodels.onboarding.OnboardingViewModel";
    }
  }
}
