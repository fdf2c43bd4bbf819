/*
 * Groups two nested holders for ShopHomeContentViewModel: BindsModule declares an abstract method
 * from the view model to ViewModel, and KeyModule exposes provide(), which returns true.
 */
package com.torrovik.feature.shophome.presentation;

import androidx.lifecycle.ViewModel;

public final class ShopHomeContentViewModel_HiltModules {
  private ShopHomeContentViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ShopHomeContentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
