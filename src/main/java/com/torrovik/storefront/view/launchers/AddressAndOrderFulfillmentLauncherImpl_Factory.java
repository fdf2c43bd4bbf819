/*
 * Supplies AddressAndOrderFulfillmentLauncherImpl objects through Dagger's Factory interface, and
 * each get() builds a fresh launcher with no arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class AddressAndOrderFulfillmentLauncherImpl_Factory implements Factory<AddressAndOrderFulfillmentLauncherImpl> {
  @Override
  public AddressAndOrderFulfillmentLauncherImpl get() {
    return newInstance();
  }

  public static AddressAndOrderFulfillmentLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressAndOrderFulfillmentLauncherImpl newInstance() {
    return new AddressAndOrderFulfillmentLauncherImpl();
  }

  /**
   * Holds the single factory; the JVM loads this nested class, and so builds INSTANCE, only when
   * create() first reads it.
   */
  private static final class InstanceHolder {
    static final AddressAndOrderFulfillmentLauncherImpl_Factory INSTANCE = new AddressAndOrderFulfillmentLauncherImpl_Factory();
  }
}
