/*
 * Holds the view model's fully qualified class name as a string key, beside a static field of that
 * type.
 */
package com.torrovik.storefront.viewmodels;

public final class FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.FeedSearchViewModel";
}
