/*
 * Supplies the Boolean from ShopHomeContentViewModel_HiltModules.KeyModule.provide() through one
 * shared factory instance, which the holder class creates on the first create() call.
 */
package com.torrovik.feature.shophome.presentation;

import dagger.internal.Factory;

public final class ShopHomeContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static ShopHomeContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopHomeContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShopHomeContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHomeContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
