/*
 * Stores LocationPromptViewModel's fully qualified name as a public static string, the same value
 * the binds key holds.
 */
package com.torrovik.feature.locationprompt.presentation.screens;

public final class LocationPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LocationPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel";
}
