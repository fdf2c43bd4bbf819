package com.torrovik.storefront.viewmodels;

public final class PastOrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name; renaming the class requires updating
   * this string.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel";

  static PastOrderDetailsViewModel keepFieldType;
}
