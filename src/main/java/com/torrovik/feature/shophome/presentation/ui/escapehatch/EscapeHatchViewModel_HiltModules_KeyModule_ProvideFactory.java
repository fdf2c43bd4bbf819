/*
 * Supplies the Boolean from KeyModule.provide, which is always true, as a Dagger Factory. Because
 * the factory holds no state, create returns one shared instance kept in a holder class that the
 * JVM initializes on first access.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch;

import dagger.internal.Factory;

public final class EscapeHatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EscapeHatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EscapeHatchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EscapeHatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EscapeHatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
