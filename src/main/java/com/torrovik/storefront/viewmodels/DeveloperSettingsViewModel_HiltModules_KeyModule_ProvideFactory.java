/*
 * Wraps KeyModule.provide(), which returns true, as a Dagger Factory<Boolean>. get() boxes that
 * value.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeveloperSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
