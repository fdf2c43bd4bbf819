/*
 * Holds the fully qualified name of LocationPromptViewModel as a string in a public static field.
 */
package com.torrovik.feature.locationprompt.presentation.screens;

public final class LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocationPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel";
}
