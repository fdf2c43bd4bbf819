package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SupportViewModel under the ViewModel type, so callers can look it up by its key.
     */
    public abstract ViewModel binds(SupportViewModel vm);
  }
}
