/*
 * Supplies the Boolean from KeyModule.provide through a Factory. get delegates to the static
 * provide, which always yields true, and create hands back one shared instance instead of building
 * a new one.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeAllShopsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeeAllShopsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeeAllShopsViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder idiom: the JVM initializes INSTANCE once, thread-safely, when create first touches
  // this class.
  private static final class InstanceHolder {
    private static final SeeAllShopsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeAllShopsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
