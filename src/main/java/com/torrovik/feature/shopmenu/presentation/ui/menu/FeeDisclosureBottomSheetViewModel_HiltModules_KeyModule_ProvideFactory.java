/*
 * Exposes the KeyModule flag as a Dagger Factory of Boolean. create always returns one shared
 * instance, and get boxes the result of provide, which forwards to KeyModule.provide and so yields
 * true.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import dagger.internal.Factory;

public final class FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeeDisclosureBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create call; JVM class initialisation guarantees a single instance
   * even under concurrent first use.
   */
  private static final class InstanceHolder {
    static final FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
