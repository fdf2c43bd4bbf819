/*
 * Keeps the view model's fully qualified name as a string key, beside a static field of that type.
 */
package com.torrovik.storefront.viewmodels;

public final class DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeveloperSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel";
}
