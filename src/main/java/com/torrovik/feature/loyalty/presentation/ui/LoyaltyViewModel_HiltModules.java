/*
 * Holds two nested modules for LoyaltyViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide() always returns true; private constructors block instantiation.
 */
package com.torrovik.feature.loyalty.presentation.ui;

import androidx.lifecycle.ViewModel;

public final class LoyaltyViewModel_HiltModules {
  private LoyaltyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoyaltyViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
