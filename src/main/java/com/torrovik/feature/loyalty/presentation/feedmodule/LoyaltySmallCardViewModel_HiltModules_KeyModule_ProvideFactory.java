/*
 * Supplies KeyModule.provide's result, always true, as a Dagger Factory of Boolean. Every create
 * call returns the same shared instance.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule;

import dagger.internal.Factory;

public final class LoyaltySmallCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltySmallCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltySmallCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first loads this holder, and JVM class initialization runs
   * that exactly once.
   */
  private static final class InstanceHolder {
    static final LoyaltySmallCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltySmallCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
