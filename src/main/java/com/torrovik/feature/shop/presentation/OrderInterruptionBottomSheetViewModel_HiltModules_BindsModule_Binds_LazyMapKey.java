/*
 * Stores the view model's fully qualified name as a string key, which must be edited by hand if
 * that class moves.
 */
package com.torrovik.feature.shop.presentation;

public final class OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel";

  static OrderInterruptionBottomSheetViewModel keepFieldType;
}
