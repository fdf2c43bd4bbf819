/*
 * Holds BottomNavRewardsViewModel's fully qualified name as a string key, plus a field typed to
 * that class.
 */
package com.torrovik.storefront.viewmodels;

public final class BottomNavRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel";

  static BottomNavRewardsViewModel keepFieldType;
}
