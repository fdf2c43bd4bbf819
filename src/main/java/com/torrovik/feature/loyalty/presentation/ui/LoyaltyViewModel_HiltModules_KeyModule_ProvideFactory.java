/*
 * Adapts KeyModule.provide() to a Factory<Boolean> whose get() boxes the constant true. create()
 * returns one shared instance from the nested holder, built on first use.
 */
package com.torrovik.feature.loyalty.presentation.ui;

import dagger.internal.Factory;

public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
