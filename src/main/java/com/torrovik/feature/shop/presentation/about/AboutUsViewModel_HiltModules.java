/*
 * Holds two Hilt modules for AboutUsViewModel: KeyModule gives a constant true marker, and
 * BindsModule exposes the view model as a ViewModel.
 */
package com.torrovik.feature.shop.presentation.about;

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

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutUsViewModel vm);
  }
}
