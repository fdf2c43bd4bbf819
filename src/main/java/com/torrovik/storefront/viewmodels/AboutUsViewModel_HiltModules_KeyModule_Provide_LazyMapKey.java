/*
 * Holds the same class-name string key, used here for KeyModule's provide binding.
 */
package com.torrovik.storefront.viewmodels;

public final class AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
