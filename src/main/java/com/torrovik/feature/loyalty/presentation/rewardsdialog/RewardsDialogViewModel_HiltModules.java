/*
 * Holds two nested modules for RewardsDialogViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide() always returns true; private constructors stop instantiation.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog;

import androidx.lifecycle.ViewModel;

public final class RewardsDialogViewModel_HiltModules {
  private RewardsDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RewardsDialogViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
