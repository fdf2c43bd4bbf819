/*
 * Holds an abstract binding from LandingRebrandViewModel to ViewModel, plus a key string for that
 * view model.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded;

import androidx.lifecycle.ViewModel;

public final class LandingRebrandViewModel_HiltModules {
  private LandingRebrandViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. It only ties LandingRebrandViewModel to the ViewModel supertype.
     */
    public abstract ViewModel binds(LandingRebrandViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string matches the view model's fully qualified name and must follow any rename or move.
     */
    public static String provide() {
      return "com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingRebrandViewModel";
    }
  }
}
