/*
 * Records ShopHomeContentViewModel's fully-qualified class name as a plain string.
 */
package com.torrovik.feature.shophome.presentation;

public final class ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This literal must be updated by hand if the view model is renamed or moved.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel";

  static ShopHomeContentViewModel keepFieldType;
}
