/*
 * Holds two module classes for LoyaltyInfoSheetViewModel. KeyModule's provide always returns true,
 * and BindsModule's abstract binds declares the view model as a ViewModel.
 */
package com.torrovik.feature.loyalty.presentation.infomodal;

import androidx.lifecycle.ViewModel;

public final class LoyaltyInfoSheetViewModel_HiltModules {
  private LoyaltyInfoSheetViewModel_HiltModules() {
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

    public abstract ViewModel binds(LoyaltyInfoSheetViewModel vm);
  }
}
