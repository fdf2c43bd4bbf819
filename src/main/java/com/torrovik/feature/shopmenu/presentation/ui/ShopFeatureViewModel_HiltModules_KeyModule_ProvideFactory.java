/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() and provide() both return true;
 * create() hands back a single shared instance instead of a new one.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopFeatureViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared factory until create() first loads it, and JVM
  // class initialisation makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final ShopFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
