/*
 * Stores the survey view model's fully qualified class name in a static string, assigned once when
 * the class initializes.
 */
package com.torrovik.feature.inappsurvey.screens;

public final class InAppSurveyBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  static InAppSurveyBottomSheetViewModel keepFieldType;

  static {
    lazyClassKeyName = "com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel";
  }
}
