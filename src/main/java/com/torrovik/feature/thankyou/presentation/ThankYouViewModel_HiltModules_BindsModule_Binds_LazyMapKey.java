package com.torrovik.feature.thankyou.presentation;

public final class ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type under its class-name key.
  static ThankYouViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name if that class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.thankyou.presentation.ThankYouViewModel";
}
