/*
 * Supplies KeyModule's boolean through Dagger's Factory interface. Both get and provide return
 * SupportViewModel_HiltModules.KeyModule.provide(), which is true. create hands out one shared
 * instance held in a holder class.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
