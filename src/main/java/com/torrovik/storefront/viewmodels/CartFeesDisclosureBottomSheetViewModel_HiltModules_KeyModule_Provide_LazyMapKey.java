/*
 * Holds the view model's fully qualified class name as a string key, next to a static field
 * declared with that class's type.
 */
package com.torrovik.storefront.viewmodels;

public final class CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CartFeesDisclosureBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel";
}
