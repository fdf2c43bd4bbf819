/*
 * Holds the same MenuViewModel key string as the BindsModule holder; both must change if the class
 * moves.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel";
}
