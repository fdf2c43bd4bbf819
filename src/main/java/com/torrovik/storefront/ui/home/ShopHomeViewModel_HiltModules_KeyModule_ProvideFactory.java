/*
 * Supplies the KeyModule value for ShopHomeViewModel as a boxed Boolean: get() calls provide(),
 * which returns KeyModule.provide(), which returns true.
 */
package com.torrovik.storefront.ui.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so every caller shares one
  // instance without locking.
  private static final class InstanceHolder {
    static final ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
