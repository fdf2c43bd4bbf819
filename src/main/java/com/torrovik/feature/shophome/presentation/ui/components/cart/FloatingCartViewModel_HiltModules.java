/*
 * Holds two nested types: BindsModule exposes FloatingCartViewModel as a ViewModel, and KeyModule
 * always provides true. Private constructors block instantiation of all three classes.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart;

import androidx.lifecycle.ViewModel;

public final class FloatingCartViewModel_HiltModules {
  private FloatingCartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FloatingCartViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
