package com.torrovik.feature.onboarding.presentation.screens.landing;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal LandingScreenViewModel's fully qualified name. A class rename leaves this string
   * unchanged.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel";

  /**
   * Never assigned. Its declared type keeps a reference to LandingScreenViewModel.
   */
  static LandingScreenViewModel keepFieldType;
}
