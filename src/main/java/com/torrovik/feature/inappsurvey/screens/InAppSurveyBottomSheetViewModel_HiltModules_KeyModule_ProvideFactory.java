/*
 * Supplies KeyModule's constant true as a boxed Boolean, through one shared factory instance that
 * create() returns.
 */
package com.torrovik.feature.inappsurvey.screens;

import dagger.internal.Factory;

public final class InAppSurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InAppSurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppSurveyBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this nested class, and the JVM runs that
   * class initialization once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final InAppSurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppSurveyBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
