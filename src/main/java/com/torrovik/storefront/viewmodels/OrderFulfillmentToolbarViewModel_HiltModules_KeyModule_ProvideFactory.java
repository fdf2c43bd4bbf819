/*
 * Wraps KeyModule.provide(), which returns true, as a Dagger Factory<Boolean>. get() boxes that
 * constant each time it is called.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class builds it lazily, the first time this method
    // is reached.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderFulfillmentToolbarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
