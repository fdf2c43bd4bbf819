/*
 * Nests BindsModule, whose abstract binds method exposes RecentOrderedItemsViewModel as a
 * ViewModel, and KeyModule, whose provide() always returns true. Every constructor is private, so
 * none of these types is instantiated.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

import androidx.lifecycle.ViewModel;

public final class RecentOrderedItemsViewModel_HiltModules {
  private RecentOrderedItemsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecentOrderedItemsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
