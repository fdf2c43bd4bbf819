package com.torrovik.feature.account.presentation.customersupport;

public final class CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Empty field used to store field type
  static CustomerSupportViewModel keepFieldType;

  /**
   * Must equal CustomerSupportViewModel's fully qualified name; update it if that class is renamed
   * or moved.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel";
}
