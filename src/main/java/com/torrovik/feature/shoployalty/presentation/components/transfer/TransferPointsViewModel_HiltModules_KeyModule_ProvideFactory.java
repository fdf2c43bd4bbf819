/*
 * Wraps KeyModule's constant flag as a Dagger Factory<Boolean>; get() and the static provide()
 * both delegate to it, so every call yields true.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer;

import dagger.internal.Factory;

public final class TransferPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferPointsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built only when create() first touches this holder class, and JVM class
   * initialization runs that once.
   */
  private static final class InstanceHolder {
    static final TransferPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferPointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
