/*
 * Exposes the landing view model's string key to Dagger as a Factory of String. Both get and
 * provide delegate to KeyModule.provide, and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.torrovik.storefront.viewmodels.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory; it is created when this holder class is first initialised,
   * which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final LandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
