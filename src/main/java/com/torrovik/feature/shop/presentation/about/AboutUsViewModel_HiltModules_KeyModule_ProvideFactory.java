/*
 * Dagger factory for AboutUsViewModel's KeyModule marker; create always returns one shared
 * instance, and get boxes KeyModule's constant true.
 */
package com.torrovik.feature.shop.presentation.about;

import dagger.internal.Factory;

public final class AboutUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutUsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to this holder class, and class initialisation ensures it
   * is built only once.
   */
  private static final class InstanceHolder {
    static final AboutUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
