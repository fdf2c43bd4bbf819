/*
 * Keeps DiscoverFeedViewModel's fully qualified name as a string key, which the compiler will not
 * update if that class moves or is renamed.
 */
package com.torrovik.feature.discoverfeed.presentation;

public final class DiscoverFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiscoverFeedViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel";
}
