/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to BottomNavMSSFeedViewModel_HiltModules.KeyModule.provide, and create returns a single
 * shared instance.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavMSSFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomNavMSSFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomNavMSSFeedViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on the first create() call, so the JVM builds the shared
  // instance lazily and only once.
  private static final class InstanceHolder {
    private static final BottomNavMSSFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavMSSFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
