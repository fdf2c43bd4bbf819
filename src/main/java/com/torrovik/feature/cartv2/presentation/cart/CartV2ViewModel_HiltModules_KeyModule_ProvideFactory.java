/*
 * Supplies KeyModule's constant true as a boxed Boolean through Dagger's Factory interface.
 * create() hands back one shared instance kept in a nested holder class, which the JVM initialises
 * the first time it is used.
 */
package com.torrovik.feature.cartv2.presentation.cart;

import dagger.internal.Factory;

public final class CartV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CartV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartV2ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CartV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
