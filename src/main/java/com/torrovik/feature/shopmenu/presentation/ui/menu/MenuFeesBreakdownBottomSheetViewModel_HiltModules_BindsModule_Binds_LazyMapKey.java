/*
 * Stores MenuFeesBreakdownBottomSheetViewModel's fully qualified class name as a string key, and
 * the typed static field keeps that class referenced.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

public final class MenuFeesBreakdownBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuFeesBreakdownBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel";
}
