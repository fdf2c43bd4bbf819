/*
 * Groups two holders tied to LandingScreenRebrandViewModel: an abstract binding from the view
 * model to ViewModel, and a key string.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments;

import androidx.lifecycle.ViewModel;

public final class LandingScreenRebrandViewModel_HiltModules {
  private LandingScreenRebrandViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares LandingScreenRebrandViewModel under the ViewModel supertype. There is no body, so
     * only the declared types carry meaning.
     */
    public abstract ViewModel binds(LandingScreenRebrandViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string equals the view model's fully qualified class name. Moving or renaming
     * the class needs a matching change here.
     */
    public static String provide() {
      return "com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments.LandingScreenRebrandViewModel";
    }
  }
}
