/*
 * Supplies KeyModule.provide's result as a Boolean Factory, so the value is always true.
 */
package com.torrovik.addressmanagement.ui;

import dagger.internal.Factory;

public final class AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result.
    return provide();
  }

  public static AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The nested holder class delays building it until first use,
    // relying on the JVM's lazy, thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressAndOrderFulfillmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
