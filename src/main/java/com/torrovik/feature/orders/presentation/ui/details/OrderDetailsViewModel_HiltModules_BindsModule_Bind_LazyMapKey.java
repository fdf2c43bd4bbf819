/*
 * Stores OrderDetailsViewModel's fully qualified class name in a public, non-final static string,
 * beside a static field typed to that class.
 */
package com.torrovik.feature.orders.presentation.ui.details;

public final class OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel";

  static OrderDetailsViewModel keepFieldType;
}
