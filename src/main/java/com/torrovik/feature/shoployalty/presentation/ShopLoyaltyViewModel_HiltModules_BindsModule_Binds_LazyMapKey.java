/*
 * Records ShopLoyaltyViewModel's fully qualified name as a string key, beside a field of that
 * type.
 */
package com.torrovik.feature.shoployalty.presentation;

public final class ShopLoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShopLoyaltyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel";
}
