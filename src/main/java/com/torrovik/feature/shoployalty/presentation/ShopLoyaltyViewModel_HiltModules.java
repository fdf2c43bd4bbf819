/*
 * Groups two nested holders for the view model. KeyModule marks it with a constant true, and
 * BindsModule exposes it as a ViewModel.
 */
package com.torrovik.feature.shoployalty.presentation;

import androidx.lifecycle.ViewModel;

public final class ShopLoyaltyViewModel_HiltModules {
  private ShopLoyaltyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true on every call and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShopLoyaltyViewModel viewModel);
  }
}
