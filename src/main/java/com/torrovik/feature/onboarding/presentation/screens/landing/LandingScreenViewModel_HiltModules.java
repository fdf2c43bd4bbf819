/*
 * Groups two nested holders for LandingScreenViewModel: BindsModule declares, through an abstract
 * method, that it is supplied as a ViewModel, and KeyModule supplies the constant true read by the
 * key provider factory.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingScreenViewModel_HiltModules {
  private LandingScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LandingScreenViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
