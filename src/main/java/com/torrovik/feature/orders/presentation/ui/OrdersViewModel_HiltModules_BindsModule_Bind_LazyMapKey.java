/*
 * Holds the fully qualified OrdersViewModel class name as a string key, alongside a static field
 * of type OrdersViewModel.
 */
package com.torrovik.feature.orders.presentation.ui;

public final class OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static OrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.orders.presentation.ui.OrdersViewModel";
}
