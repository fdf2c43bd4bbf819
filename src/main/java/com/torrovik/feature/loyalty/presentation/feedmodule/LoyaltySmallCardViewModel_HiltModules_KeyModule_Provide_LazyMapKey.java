/*
 * Stores LoyaltySmallCardViewModel's fully qualified class name as a string key, next to a static
 * field typed to that class.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule;

public final class LoyaltySmallCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoyaltySmallCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel";
}
