package com.torrovik.feature.account.presentation.paymentmethod;

public final class PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Empty field used to store field type
  static PaymentMethodViewModel keepFieldType;

  /**
   * Must equal PaymentMethodViewModel's fully qualified name, same as the binds key.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel";
}
