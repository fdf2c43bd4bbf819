/*
 * Records the view model's fully qualified class name as a plain string key, next to a field
 * declared with that view-model type.
 */
package com.torrovik.feature.account.presentation.notificationpreferences;

public final class NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Empty field used to store field type
  static NotificationPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel";
}
