package com.torrovik.feature.onboarding.presentation.screens.landing;

/**
 * Holds the class name used as the lazy key for the view model key provider.
 */
public final class LandingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal LandingScreenViewModel's fully qualified name. A class rename leaves this string
   * unchanged.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel";

  static LandingScreenViewModel keepFieldType;
}
