/*
 * Names CartV2ViewModel by its fully qualified string, beside a static field typed to that class.
 */
package com.torrovik.feature.cartv2.presentation.cart;

public final class CartV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel";

  static CartV2ViewModel keepFieldType;
}
