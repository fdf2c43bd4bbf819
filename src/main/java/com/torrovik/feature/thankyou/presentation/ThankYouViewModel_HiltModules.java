/*
 * Groups two nested modules that cannot be instantiated: KeyModule.provide always returns true,
 * and BindsModule declares an abstract binding that exposes ThankYouViewModel as a ViewModel.
 */
package com.torrovik.feature.thankyou.presentation;

import androidx.lifecycle.ViewModel;

public final class ThankYouViewModel_HiltModules {
  private ThankYouViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ThankYouViewModel vm);
  }
}
