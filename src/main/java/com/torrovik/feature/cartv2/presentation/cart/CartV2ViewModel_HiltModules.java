/*
 * Groups the Hilt modules for CartV2ViewModel: BindsModule exposes it as a plain ViewModel, and
 * KeyModule's provide() always returns true.
 */
package com.torrovik.feature.cartv2.presentation.cart;

import androidx.lifecycle.ViewModel;

public final class CartV2ViewModel_HiltModules {
  private CartV2ViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartV2ViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
