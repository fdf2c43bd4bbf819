/*
 * Wraps MenuFeesBreakdownBottomSheetViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, so get() and provide() both return true; create() always returns the same
 * shared factory object.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuFeesBreakdownBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuFeesBreakdownBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuFeesBreakdownBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared factory until create() first touches it, and JVM
  // class initialisation ensures it is created only once, even across threads.
  private static final class InstanceHolder {
    private static final MenuFeesBreakdownBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuFeesBreakdownBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
