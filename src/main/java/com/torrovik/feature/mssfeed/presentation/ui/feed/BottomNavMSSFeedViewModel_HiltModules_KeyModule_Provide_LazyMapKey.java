package com.torrovik.feature.mssfeed.presentation.ui.feed;

public final class BottomNavMSSFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the class type for this key from being stripped.
  @SuppressWarnings("UnusedVariable")
  static BottomNavMSSFeedViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of BottomNavMSSFeedViewModel; as a string, renames do not
   * update it.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel";
}
