package com.torrovik.storefront.viewmodels;

/**
 * Holds the fully-qualified class name used as the lazy map key for the HomeViewModel binding.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully-qualified name, the same string as the KeyModule key.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.HomeViewModel";
}
