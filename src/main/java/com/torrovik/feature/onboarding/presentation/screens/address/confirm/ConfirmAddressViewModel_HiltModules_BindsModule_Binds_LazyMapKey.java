/*
 * Pairs the fully qualified ConfirmAddressViewModel class name, kept as a plain string, with a
 * static field typed to that class.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm;

@SuppressWarnings("deprecation")
public final class ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConfirmAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel";
}
