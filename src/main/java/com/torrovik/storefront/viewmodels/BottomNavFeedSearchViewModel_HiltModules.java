/*
 * Groups two holders for BottomNavFeedSearchViewModel that cannot be instantiated: BindsModule
 * exposes it as an androidx ViewModel, and KeyModule.provide always returns true.
 */
package com.torrovik.storefront.viewmodels;

public final class BottomNavFeedSearchViewModel_HiltModules {
  private BottomNavFeedSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract androidx.lifecycle.ViewModel binds(BottomNavFeedSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
