/*
 * Pairs BottomNavHomeViewModel with the ViewModel type and a string key. BindsModule declares the
 * view model as a ViewModel binding, and KeyModule returns the view model's fully qualified class
 * name as its key.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class BottomNavHomeViewModel_HiltModules {
  private BottomNavHomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BottomNavHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.torrovik.storefront.viewmodels.BottomNavHomeViewModel";
    }
  }
}
