/*
 * Same content as the BindsModule key class: the view model's fully-qualified name as a string,
 * plus a field of its type.
 */
package com.torrovik.feature.shophome.presentation;

public final class ShopHomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel";

  static ShopHomeContentViewModel keepFieldType;
}
