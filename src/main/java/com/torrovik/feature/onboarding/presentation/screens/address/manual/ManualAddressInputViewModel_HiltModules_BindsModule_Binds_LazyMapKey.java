/*
 * Pairs the fully qualified ManualAddressInputViewModel class name, stored as a plain string, with
 * a static field typed to that class.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual;

@SuppressWarnings("deprecation")
public final class ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManualAddressInputViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel";
}
