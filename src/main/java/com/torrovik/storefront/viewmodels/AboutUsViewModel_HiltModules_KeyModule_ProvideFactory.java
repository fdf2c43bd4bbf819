/*
 * Exposes KeyModule's constant true through Dagger's Factory interface, with one shared factory
 * instance.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class AboutUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class loads only on the first call, so the single instance is created lazily
   * without any locking.
   */
  public static AboutUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutUsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AboutUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
