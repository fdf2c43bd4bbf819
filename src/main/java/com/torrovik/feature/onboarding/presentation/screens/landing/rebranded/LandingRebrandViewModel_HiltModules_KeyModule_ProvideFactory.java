/*
 * Serves the LandingRebrandViewModel key string as a Dagger Factory of String. It reads the string
 * from KeyModule and checks it for null.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingRebrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no state, so one shared instance is handed out.
   */
  public static LandingRebrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule yields null. With a constant string, this never happens.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingRebrandViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder is first loaded, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final LandingRebrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingRebrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
