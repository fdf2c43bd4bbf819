/*
 * Dagger factory for the KeyModule marker: create always returns one shared instance, and get
 * boxes the constant true from KeyModule as a Boolean.
 */
package com.torrovik.feature.shop.presentation;

import dagger.internal.Factory;

public final class OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderInterruptionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on first access to this nested class, and class initialisation
   * ensures it is built only once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    static final OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
