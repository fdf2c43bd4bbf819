/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. get boxes the value, and
 * create returns one shared instance.
 */
package com.torrovik.feature.locationprompt.presentation.screens;

import dagger.internal.Factory;

public final class LocationPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationPromptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call, when the JVM initializes this holder class, and
   * that initialization is thread-safe.
   */
  private static final class InstanceHolder {
    static final LocationPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
