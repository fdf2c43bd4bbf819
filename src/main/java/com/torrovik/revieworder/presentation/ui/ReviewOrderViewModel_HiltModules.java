/*
 * Holds two Hilt module types for ReviewOrderViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant for its map key.
 */
package com.torrovik.revieworder.presentation.ui;

import androidx.lifecycle.ViewModel;

public final class ReviewOrderViewModel_HiltModules {
  private ReviewOrderViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ReviewOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true, with no branches.
      return true;
    }
  }
}
