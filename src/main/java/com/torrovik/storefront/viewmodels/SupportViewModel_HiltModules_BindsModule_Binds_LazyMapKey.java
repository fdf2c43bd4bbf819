package com.torrovik.storefront.viewmodels;

public final class SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SupportViewModel's fully qualified name. Renaming or moving the class means
   * updating this string.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.SupportViewModel";

  static SupportViewModel keepFieldType;
}
