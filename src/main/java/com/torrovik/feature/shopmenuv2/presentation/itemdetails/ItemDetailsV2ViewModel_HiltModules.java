/*
 * Groups two nested holders: an abstract BindsModule that declares ItemDetailsV2ViewModel as a
 * ViewModel, and a KeyModule whose provide always returns true.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails;

import androidx.lifecycle.ViewModel;

public final class ItemDetailsV2ViewModel_HiltModules {
  /**
   * Private constructor, so the outer class is never instantiated.
   */
  private ItemDetailsV2ViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ItemDetailsV2ViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
