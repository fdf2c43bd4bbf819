/*
 * Pairs two nested classes for OnboardingViewModel: KeyModule's provide always returns true, and
 * BindsModule declares an abstract method exposing the view model as a ViewModel.
 */
package com.torrovik.feature.onboarding.presentation.activity;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingViewModel viewModel);
  }
}
