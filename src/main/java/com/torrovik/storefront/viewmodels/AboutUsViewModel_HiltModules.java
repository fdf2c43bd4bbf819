/*
 * Holds two nested modules for the about-us view model: KeyModule's provide always returns true,
 * and BindsModule declares AboutUsViewModel as a ViewModel binding.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AboutUsViewModel_HiltModules {
  private AboutUsViewModel_HiltModules() {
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

    public abstract ViewModel binds(AboutUsViewModel vm);
  }
}
