/*
 * Exposes the LandingScreenRebrandViewModel key string as a Dagger Factory of String. Both get()
 * and the static provide() return the string from KeyModule after a non-null check.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingScreenRebrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The factory holds no fields, so a single object serves every
   * caller.
   */
  public static LandingScreenRebrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the value is null. The string here is a constant, so the
   * check passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingScreenRebrandViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that defers creation of INSTANCE until create() first touches it. The JVM's class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final LandingScreenRebrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingScreenRebrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
