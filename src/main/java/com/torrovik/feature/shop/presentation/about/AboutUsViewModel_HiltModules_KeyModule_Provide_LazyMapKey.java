/*
 * Key-module counterpart of the binds key holder; its string must match AboutUsViewModel's fully
 * qualified name.
 */
package com.torrovik.feature.shop.presentation.about;

public final class AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.shop.presentation.about.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
