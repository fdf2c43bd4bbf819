/*
 * Holds the same fully qualified class name string, together with a static field declared as
 * OrderDetailsViewModel.
 */
package com.torrovik.feature.orders.presentation.ui.details;

public final class OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel";

  static OrderDetailsViewModel keepFieldType;
}
