/*
 * Records ShopFeatureViewModel's fully qualified class name as a string key, while the typed
 * static field keeps that class referenced.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

public final class ShopFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShopFeatureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel";
}
