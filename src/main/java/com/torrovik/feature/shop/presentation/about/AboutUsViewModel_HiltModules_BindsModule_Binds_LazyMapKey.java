/*
 * Stores AboutUsViewModel's fully qualified name as a key string, kept in step with the class only
 * by hand.
 */
package com.torrovik.feature.shop.presentation.about;

public final class AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.shop.presentation.about.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
