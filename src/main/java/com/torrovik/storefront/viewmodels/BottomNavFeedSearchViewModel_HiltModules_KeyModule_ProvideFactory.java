/*
 * Wraps BottomNavFeedSearchViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so
 * get() always yields a boxed true.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class BottomNavFeedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomNavFeedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomNavFeedSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every create() call
   * returns the same instance, built on first use.
   */
  private static final class InstanceHolder {
    static final BottomNavFeedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavFeedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
