package com.torrovik.savedaddresses.ui;

/**
 * Holds the fully qualified name of the view model used as its lazy map key.
 */
public final class SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must be kept in step by hand if SavedAddressesViewModel is renamed or moved, because it
   * is a plain string.
   */
  public static String lazyClassKeyName = "com.torrovik.savedaddresses.ui.SavedAddressesViewModel";

  /**
   * Only references the view model type; never assigned.
   */
  static SavedAddressesViewModel keepFieldType;
}
