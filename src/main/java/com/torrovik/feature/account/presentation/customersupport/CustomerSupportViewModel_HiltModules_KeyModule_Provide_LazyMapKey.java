package com.torrovik.feature.account.presentation.customersupport;

public final class CustomerSupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Empty field used to store field type
  static CustomerSupportViewModel keepFieldType;

  /**
   * Must equal CustomerSupportViewModel's fully qualified name, matching the binds key.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel";
}
