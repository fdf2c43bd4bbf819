/*
 * Holds the same class-name string as the BindsModule key class, so both key sites name one view
 * model.
 */
package com.torrovik.feature.account.presentation.notificationpreferences;

public final class NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Empty field used to store field type
  static NotificationPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel";
}
