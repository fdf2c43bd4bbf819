/*
 * Stores the same class name string as the Binds key holder, so both must change together if
 * LoyaltyShopsViewModel moves.
 */
package com.torrovik.feature.loyaltyshops.presentation.screen;

public final class LoyaltyShopsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel";

  static LoyaltyShopsViewModel keepFieldType;
}
