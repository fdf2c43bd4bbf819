/*
 * Same key as the BindsModule counterpart: the view model's fully qualified name beside a field of
 * its type.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart;

public final class FloatingCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FloatingCartViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel";
}
