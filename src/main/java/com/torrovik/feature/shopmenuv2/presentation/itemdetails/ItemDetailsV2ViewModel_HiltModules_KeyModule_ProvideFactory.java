/*
 * Exposes KeyModule.provide through the Factory interface as one shared instance, with get
 * wrapping the primitive result in a Boolean.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails;

import dagger.internal.Factory;

public final class ItemDetailsV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return provide();
  }

  public static ItemDetailsV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ItemDetailsV2ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create first touches this class.
   */
  private static final class InstanceHolder {
    static final ItemDetailsV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemDetailsV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
