/*
 * Exposes KeyModule.provide through the Factory interface: the static provide forwards to it, get
 * boxes that true into a Boolean, and create returns one shared factory instance.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmAddressViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so INSTANCE is built on the first create call and every later call returns that
  // same object.
  private static final class InstanceHolder {
    static final ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
