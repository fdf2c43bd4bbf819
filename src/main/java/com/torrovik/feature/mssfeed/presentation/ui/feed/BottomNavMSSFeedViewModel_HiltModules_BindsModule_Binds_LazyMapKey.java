package com.torrovik.feature.mssfeed.presentation.ui.feed;

public final class BottomNavMSSFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the class type for this key from being stripped.
  @SuppressWarnings("UnusedVariable")
  static BottomNavMSSFeedViewModel keepFieldType;

  /**
   * Held as a string, so renaming or moving the class does not update it.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel";
}
