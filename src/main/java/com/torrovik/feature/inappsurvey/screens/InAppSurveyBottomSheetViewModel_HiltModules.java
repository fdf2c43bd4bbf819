/*
 * Groups two nested holders for the survey view model: BindsModule maps it to the ViewModel type,
 * and KeyModule supplies a constant true flag.
 */
package com.torrovik.feature.inappsurvey.screens;

import androidx.lifecycle.ViewModel;

public final class InAppSurveyBottomSheetViewModel_HiltModules {
  private InAppSurveyBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InAppSurveyBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
