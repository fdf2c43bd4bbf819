/*
 * Records SplashViewModel's fully qualified name as a string map key; the typed field keeps the
 * class referenced.
 */
package com.torrovik.storefront.viewmodels.splashscreen;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel";
}
