/*
 * Declares the Hilt wiring for LandingPageViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.torrovik.storefront.viewmodels.landing;

import androidx.lifecycle.ViewModel;

public final class LandingPageViewModel_HiltModules {
  private LandingPageViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LandingPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.torrovik.storefront.viewmodels.landing.LandingPageViewModel";
    }
  }
}
