/*
 * Names AboutUsViewModel by its fully qualified class name, used as a string map key.
 */
package com.torrovik.storefront.viewmodels;

public final class AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.AboutUsViewModel";

  static AboutUsViewModel keepFieldType;
}
