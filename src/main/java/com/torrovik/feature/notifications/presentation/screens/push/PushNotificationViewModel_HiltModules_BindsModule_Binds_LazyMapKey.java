package com.torrovik.feature.notifications.presentation.screens.push;

/**
 * An annotation processor generated file, which creates the lazy class key required by Hilt Dagger
 * for {@code com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel}.
 */
public final class PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referenced only to keep PushNotificationViewModel tied to the string key below.
   */
  static PushNotificationViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel";
}
