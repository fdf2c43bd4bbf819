/*
 * Wraps SavedAddressesViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean. One
 * shared instance is handed out by create, and get boxes the constant true that provide forwards.
 */
package com.torrovik.savedaddresses.ui;

import dagger.internal.Factory;

public final class SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive result into a Boolean to fit the Factory type.
    return provide();
  }

  public static SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedAddressesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedAddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
