/*
 * Groups two non-instantiable nested holders: BindsModule declares an abstract method that exposes
 * ConfirmAddressViewModel as a ViewModel, and KeyModule.provide returns the constant true.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("deprecation")
public final class ConfirmAddressViewModel_HiltModules {
  private ConfirmAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfirmAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
