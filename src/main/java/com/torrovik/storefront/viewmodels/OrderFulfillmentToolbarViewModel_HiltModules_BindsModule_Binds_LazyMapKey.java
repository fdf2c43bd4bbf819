/*
 * Holds the view model's fully qualified class name as a string key, beside a static field
 * declared with that type.
 */
package com.torrovik.storefront.viewmodels;

public final class OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderFulfillmentToolbarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel";
}
