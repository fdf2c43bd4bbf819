package com.torrovik.feature.loyalty.presentation.ui;

public final class LoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing LoyaltyViewModel keeps the class named below from being removed or renamed.
   */
  static LoyaltyViewModel keepFieldType;

  /**
   * This class is generated to support lazy multibindings.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel";
}
