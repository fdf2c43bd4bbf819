/*
 * Exposes the constant true from LoyaltyShopsViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>, through one lazily created shared instance.
 */
package com.torrovik.feature.loyaltyshops.presentation.screen;

import dagger.internal.Factory;

public final class LoyaltyShopsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE, so each call returns the same object.
    return provide();
  }

  public static LoyaltyShopsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyShopsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoyaltyShopsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyShopsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
