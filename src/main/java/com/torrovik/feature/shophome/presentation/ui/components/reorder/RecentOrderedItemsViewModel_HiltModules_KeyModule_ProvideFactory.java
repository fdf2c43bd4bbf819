/*
 * Exposes KeyModule.provide(), which always returns true, as a boxed Boolean through get().
 * create() hands back a single shared instance from a nested holder class. The JVM initialises
 * that holder on first access, giving lazy, thread-safe creation without locking.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

import dagger.internal.Factory;

public final class RecentOrderedItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentOrderedItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentOrderedItemsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecentOrderedItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentOrderedItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
