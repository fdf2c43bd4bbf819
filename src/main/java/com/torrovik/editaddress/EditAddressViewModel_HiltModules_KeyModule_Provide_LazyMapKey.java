package com.torrovik.editaddress;

/**
 * A class to prevent the key from being removed by R8.
 */
public final class EditAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field in this class will be kept if {@code
   * com.torrovik.editaddress.EditAddressViewModel} is used as a {@link
   * dagger.multibindings.ClassKey}.
   */
  static EditAddressViewModel keepFieldType;

  /**
   * Holds the fully qualified name of EditAddressViewModel and must be updated if that class
   * moves.
   */
  public static String lazyClassKeyName = "com.torrovik.editaddress.EditAddressViewModel";
}
