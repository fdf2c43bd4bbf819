/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes the constant true that
 * provide() returns.
 */
package com.torrovik.feature.discoverfeed.presentation;

import dagger.internal.Factory;

public final class DiscoverFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverFeedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, once per class loader,
   * with JVM class initialization making that thread-safe, so every create() call returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final DiscoverFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
