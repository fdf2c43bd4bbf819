package com.torrovik.storefront.viewmodels;

public final class PastOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name; renaming the class requires updating
   * this string.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.PastOrdersViewModel";

  static PastOrdersViewModel keepFieldType;
}
