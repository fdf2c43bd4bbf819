package com.torrovik.feature.shoployalty.presentation.components.transfer;

public final class TransferPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal TransferPointsViewModel's fully qualified name exactly, or the key lookup
   * fails.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.shoployalty.presentation.components.transfer.TransferPointsViewModel";

  // Keeps a typed reference to the view model class named by the key
  static TransferPointsViewModel keepFieldType;
}
