/*
 * Groups two holders for LoyaltyShopsViewModel that outside code cannot instantiate: one declares
 * it as a ViewModel, the other returns a constant true.
 */
package com.torrovik.feature.loyaltyshops.presentation.screen;

import androidx.lifecycle.ViewModel;

public final class LoyaltyShopsViewModel_HiltModules {
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoyaltyShopsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  private LoyaltyShopsViewModel_HiltModules() {
  }
}
