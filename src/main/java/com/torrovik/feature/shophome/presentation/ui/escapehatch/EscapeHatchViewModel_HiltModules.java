/*
 * Groups two nested modules for the view model: BindsModule exposes EscapeHatchViewModel as a
 * ViewModel through an abstract binds method, and KeyModule.provide always returns true.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch;

import androidx.lifecycle.ViewModel;

public final class EscapeHatchViewModel_HiltModules {
  private EscapeHatchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EscapeHatchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
