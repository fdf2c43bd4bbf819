/*
 * Holds the fully qualified name of LoyaltyShopsViewModel as a string, which must be updated if
 * that class is renamed or moved.
 */
package com.torrovik.feature.loyaltyshops.presentation.screen;

public final class LoyaltyShopsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel";

  static LoyaltyShopsViewModel keepFieldType;
}
