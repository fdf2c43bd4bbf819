/*
 * Nests KeyModule, which returns PastOrderDetailsViewModel's fully qualified class name as a
 * string, and BindsModule, whose abstract binds method types that view model as an androidx
 * ViewModel.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PastOrderDetailsViewModel_HiltModules {
  private PastOrderDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PastOrderDetailsViewModel vm);
  }
}
