/*
 * Exposes ShopHomeViewModel's fully qualified name as a string key, with a static field of its
 * type.
 */
package com.torrovik.storefront.ui.home;

public final class ShopHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShopHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.ui.home.ShopHomeViewModel";
}
