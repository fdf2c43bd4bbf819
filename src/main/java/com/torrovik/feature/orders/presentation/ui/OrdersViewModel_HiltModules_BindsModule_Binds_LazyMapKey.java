package com.torrovik.feature.orders.presentation.ui;

public final class OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Typed reference so the view model class is kept alongside its key name
  static OrdersViewModel keepFieldType;

  /**
   * Fully qualified name of OrdersViewModel; the key works only while it matches that class.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.orders.presentation.ui.OrdersViewModel";
}
