/*
 * Holds two nested holders for ShopFeatureViewModel: an abstract binds method that types it as a
 * ViewModel, and a key provider that always returns true.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

import androidx.lifecycle.ViewModel;

public final class ShopFeatureViewModel_HiltModules {
  private ShopFeatureViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ShopFeatureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
