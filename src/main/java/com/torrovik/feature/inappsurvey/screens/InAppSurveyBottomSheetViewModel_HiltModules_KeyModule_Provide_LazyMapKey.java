/*
 * Keeps the survey view model's fully qualified class name as a static string key, set when this
 * class initializes.
 */
package com.torrovik.feature.inappsurvey.screens;

public final class InAppSurveyBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;

  static InAppSurveyBottomSheetViewModel keepFieldType;

  static {
    lazyClassKeyName = "com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel";
  }
}
