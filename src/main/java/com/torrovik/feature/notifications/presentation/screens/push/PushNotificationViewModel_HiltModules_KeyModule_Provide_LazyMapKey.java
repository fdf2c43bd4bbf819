package com.torrovik.feature.notifications.presentation.screens.push;

/**
 * An annotation processor generated file, which creates the lazy class key required by Hilt Dagger
 * for {@code com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel}.
 */
public final class PushNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Exists only so PushNotificationViewModel stays referenced next to the key name.
   */
  static PushNotificationViewModel keepFieldType;

  /**
   * Has to equal the view model's fully qualified name, or the key points nowhere.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel";
}
