/*
 * Supplies the constant from KeyModule.provide() as a Boolean. create() returns one shared
 * instance held in a nested holder class, which the JVM initialises on first use, so the factory
 * is built lazily and only once.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart;

import dagger.internal.Factory;

public final class FloatingCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FloatingCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FloatingCartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FloatingCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloatingCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
