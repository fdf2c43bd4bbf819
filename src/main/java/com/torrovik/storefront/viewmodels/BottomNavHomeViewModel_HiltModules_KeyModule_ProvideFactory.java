/*
 * Exposes KeyModule's string key through Dagger's Factory interface, so the key can be requested
 * like any other dependency.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomNavHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule returns null, so a missing key fails here, at
    // the point where it is provided.
    return Preconditions.checkNotNullFromProvides(BottomNavHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so the single instance that create returns is built lazily here
   * and shared.
   */
  private static final class InstanceHolder {
    private static final BottomNavHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
