package com.torrovik.feature.onboarding.presentation.screens.address.search;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SearchAddressViewModel's fully qualified name. Renaming or moving the class does
   * not update this string.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel";

  /**
   * Never assigned. Its declared type keeps a reference to SearchAddressViewModel.
   */
  static SearchAddressViewModel keepFieldType;
}
