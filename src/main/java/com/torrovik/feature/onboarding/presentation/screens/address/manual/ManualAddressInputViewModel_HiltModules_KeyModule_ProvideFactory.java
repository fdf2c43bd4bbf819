/*
 * Exposes KeyModule.provide through the Factory interface: the static provide forwards to it, get
 * boxes the returned true into a Boolean, and create hands back one shared factory.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManualAddressInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualAddressInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualAddressInputViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: INSTANCE is created on first use of create, and JVM class initialization makes
  // every caller see that same single object.
  private static final class InstanceHolder {
    static final ManualAddressInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualAddressInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
