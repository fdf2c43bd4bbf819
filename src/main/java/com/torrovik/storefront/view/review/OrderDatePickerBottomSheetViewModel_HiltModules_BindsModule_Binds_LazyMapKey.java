/*
 * Holds the fully qualified class name of OrderDatePickerBottomSheetViewModel as a string key,
 * plus a static field typed to that class.
 */
package com.torrovik.storefront.view.review;

public final class OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  /**
   * Equals the ViewModel's fully qualified name character for character.
   */
  public static String lazyClassKeyName = "com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel";

  static OrderDatePickerBottomSheetViewModel keepFieldType;
}
