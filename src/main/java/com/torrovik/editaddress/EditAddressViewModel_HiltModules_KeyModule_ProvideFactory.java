/*
 * Supplies the Boolean from EditAddressViewModel_HiltModules.KeyModule.provide, which is always
 * true; get() autoboxes it.
 */
package com.torrovik.editaddress;

import dagger.internal.Factory;

public final class EditAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form usable without a factory instance.
   */
  public static boolean provide() {
    return EditAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
