/*
 * Holds two classes that cannot be instantiated: KeyModule returns a constant true flag, and
 * BindsModule declares an abstract binding that exposes TransferPointsViewModel as a ViewModel.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer;

import androidx.lifecycle.ViewModel;

public final class TransferPointsViewModel_HiltModules {
  private TransferPointsViewModel_HiltModules() {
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

    public abstract ViewModel binds(TransferPointsViewModel vm);
  }
}
