/*
 * Hands out one shared factory whose get yields the Boolean from
 * AboutUsViewModelNew_HiltModules.KeyModule.provide, which is always true.
 */
package com.torrovik.feature.shop.presentation.about;

import dagger.internal.Factory;

public final class AboutUsViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutUsViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, so the single instance is created
    // lazily, and JVM class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutUsViewModelNew_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AboutUsViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutUsViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
