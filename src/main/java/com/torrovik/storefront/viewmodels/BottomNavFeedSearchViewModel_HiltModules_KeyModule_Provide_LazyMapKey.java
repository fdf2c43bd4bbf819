package com.torrovik.storefront.viewmodels;

/**
 * Holds the class name used as the lazy map key of the binding.
 */
public final class BottomNavFeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BottomNavFeedSearchViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel";
}
