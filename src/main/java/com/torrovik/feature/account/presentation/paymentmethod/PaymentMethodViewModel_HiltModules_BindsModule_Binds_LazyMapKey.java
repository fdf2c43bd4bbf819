package com.torrovik.feature.account.presentation.paymentmethod;

public final class PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Empty field used to store field type
  static PaymentMethodViewModel keepFieldType;

  /**
   * Must equal PaymentMethodViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel";
}
