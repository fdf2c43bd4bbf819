/*
 * Wraps KeyModule.provide(), which returns true, as a Dagger Factory<Boolean>. get() boxes that
 * constant.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates only when this method is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
