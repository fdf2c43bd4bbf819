/*
 * Holds CartV2ViewModel's fully qualified name for the key module, plus a static field of that
 * type.
 */
package com.torrovik.feature.cartv2.presentation.cart;

public final class CartV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel";

  static CartV2ViewModel keepFieldType;
}
