/*
 * Wraps CardVerificationViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so get()
 * always yields a boxed true.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class CardVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every create() call
   * returns the same instance.
   */
  private static final class InstanceHolder {
    static final CardVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
