/*
 * Keeps the view model's fully qualified name as a string key, beside a static field declared with
 * that type.
 */
package com.torrovik.storefront.viewmodels;

public final class OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderFulfillmentToolbarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel";
}
