/*
 * Holds the same string key as the BindsModule key class, DiscoverFeedViewModel's fully qualified
 * name, which must track any rename or move of that class.
 */
package com.torrovik.feature.discoverfeed.presentation;

public final class DiscoverFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscoverFeedViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel";
}
