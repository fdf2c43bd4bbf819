/*
 * Supplies the Boolean from ThankYouViewModel_HiltModules.KeyModule.provide, which is always true,
 * through one shared factory. get() autoboxes that result.
 */
package com.torrovik.feature.thankyou.presentation;

import dagger.internal.Factory;

public final class ThankYouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThankYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThankYouViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create(), so the single instance is built
   * lazily and then reused.
   */
  private static final class InstanceHolder {
    static final ThankYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThankYouViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
