/*
 * Stores ShopFeatureViewModel's fully qualified name as a string key; the typed static field keeps
 * that class referenced.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

public final class ShopFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShopFeatureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel";
}
