/*
 * Supplies the Boolean from KeyModule.provide(), which is always true, through one shared factory
 * instance.
 */
package com.torrovik.feature.shoployalty.presentation;

import dagger.internal.Factory;

public final class ShopLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so every create() call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopLoyaltyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShopLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
