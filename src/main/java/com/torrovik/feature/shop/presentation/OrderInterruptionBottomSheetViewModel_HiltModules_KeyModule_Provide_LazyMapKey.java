/*
 * Key holder for the key module; its string must stay equal to the view model's fully qualified
 * class name.
 */
package com.torrovik.feature.shop.presentation;

public final class OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel";

  static OrderInterruptionBottomSheetViewModel keepFieldType;
}
