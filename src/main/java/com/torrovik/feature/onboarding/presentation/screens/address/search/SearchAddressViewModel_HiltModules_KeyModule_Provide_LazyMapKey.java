package com.torrovik.feature.onboarding.presentation.screens.address.search;

/**
 * Holds the class name used as the lazy key for the view model key provider.
 */
public final class SearchAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SearchAddressViewModel's fully qualified name. A class rename leaves this string
   * unchanged.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel";

  static SearchAddressViewModel keepFieldType;
}
