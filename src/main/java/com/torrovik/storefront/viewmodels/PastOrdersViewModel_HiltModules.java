/*
 * Holds two module classes for PastOrdersViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns the class's fully qualified name as its key string.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PastOrdersViewModel_HiltModules {
  private PastOrdersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PastOrdersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.torrovik.storefront.viewmodels.PastOrdersViewModel";
    }
  }
}
