/*
 * Holds two nested holders for MenuFeesBreakdownBottomSheetViewModel: an abstract binds method
 * that types it as a ViewModel, and a key provider whose provide() always returns true.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import androidx.lifecycle.ViewModel;

public final class MenuFeesBreakdownBottomSheetViewModel_HiltModules {
  private MenuFeesBreakdownBottomSheetViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MenuFeesBreakdownBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
