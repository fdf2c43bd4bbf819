package com.torrovik.storefront.viewmodels;

/**
 * Holds the fully-qualified class name used as the lazy map key for the HomeViewModel key provider.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not assigned in this class, so it keeps its default null.
   */
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.HomeViewModel";
}
