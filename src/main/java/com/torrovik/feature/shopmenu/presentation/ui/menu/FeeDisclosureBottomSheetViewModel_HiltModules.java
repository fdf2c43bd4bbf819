/*
 * Groups two holders for the fee disclosure view model: an abstract binding that exposes it as an
 * androidx ViewModel, and a key provider whose provide always answers true.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import androidx.lifecycle.ViewModel;

public final class FeeDisclosureBottomSheetViewModel_HiltModules {
  private FeeDisclosureBottomSheetViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeeDisclosureBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
