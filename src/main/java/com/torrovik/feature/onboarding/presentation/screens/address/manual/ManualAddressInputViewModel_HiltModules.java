/*
 * Groups two non-instantiable nested holders: BindsModule declares an abstract method exposing
 * ManualAddressInputViewModel as a ViewModel, and KeyModule.provide returns the constant true.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("deprecation")
public final class ManualAddressInputViewModel_HiltModules {
  private ManualAddressInputViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManualAddressInputViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
