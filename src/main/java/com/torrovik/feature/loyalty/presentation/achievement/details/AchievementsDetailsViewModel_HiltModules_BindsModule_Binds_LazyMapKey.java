/*
 * Stores AchievementsDetailsViewModel's fully qualified class name as a string key, next to a
 * static field typed to that class.
 */
package com.torrovik.feature.loyalty.presentation.achievement.details;

public final class AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AchievementsDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel";
}
