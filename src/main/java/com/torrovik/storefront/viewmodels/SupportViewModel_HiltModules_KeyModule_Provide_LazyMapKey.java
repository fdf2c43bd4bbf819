package com.torrovik.storefront.viewmodels;

public final class SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SupportViewModel's fully qualified name, as the binds key does.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.SupportViewModel";

  static SupportViewModel keepFieldType;
}
