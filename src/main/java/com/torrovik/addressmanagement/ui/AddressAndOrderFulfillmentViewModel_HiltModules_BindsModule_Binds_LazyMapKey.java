package com.torrovik.addressmanagement.ui;

public final class AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field ties the string key to the class, so shrinking keeps the class that the key
   * names.
   */
  static AddressAndOrderFulfillmentViewModel keepFieldType;

  // Static field used for Hilt ViewModel LazyClassKeys
  public static String lazyClassKeyName = "com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel";
}
