/*
 * Supplies KeyModule.provide's result, always true, as a Dagger Factory of Boolean. Every create
 * call returns the same shared instance.
 */
package com.torrovik.feature.loyalty.presentation.achievement.details;

import dagger.internal.Factory;

public final class AchievementsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AchievementsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AchievementsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only when create first touches it, and JVM class
   * initialization makes that happen once even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final AchievementsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AchievementsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
