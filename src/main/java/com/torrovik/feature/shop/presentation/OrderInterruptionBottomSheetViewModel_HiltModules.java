/*
 * Holds two Hilt modules for OrderInterruptionBottomSheetViewModel: KeyModule supplies a constant
 * marker and BindsModule exposes the view model as a ViewModel.
 */
package com.torrovik.feature.shop.presentation;

import androidx.lifecycle.ViewModel;

public final class OrderInterruptionBottomSheetViewModel_HiltModules {
  private OrderInterruptionBottomSheetViewModel_HiltModules() {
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

    public abstract ViewModel binds(OrderInterruptionBottomSheetViewModel vm);
  }
}
