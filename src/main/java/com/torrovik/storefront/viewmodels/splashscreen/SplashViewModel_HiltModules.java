/*
 * Holds two nested classes for registering SplashViewModel with Hilt: one provides its map key,
 * the other declares its binding as a ViewModel.
 */
package com.torrovik.storefront.viewmodels.splashscreen;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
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

    public abstract ViewModel binds(SplashViewModel vm);
  }
}
