/*
 * Supplies KeyModule.provide's result, always true, as a Dagger Factory of Boolean. Every create
 * call returns the same shared instance.
 */
package com.torrovik.feature.loyalty.presentation.infomodal;

import dagger.internal.Factory;

public final class LoyaltyInfoSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyInfoSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyInfoSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first loads this holder, and JVM class initialization runs
   * that exactly once.
   */
  private static final class InstanceHolder {
    static final LoyaltyInfoSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyInfoSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
