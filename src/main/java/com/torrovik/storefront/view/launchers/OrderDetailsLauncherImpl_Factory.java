/*
 * Supplies OrderDetailsLauncherImpl objects through Dagger's Factory interface, and each get()
 * produces a new launcher with no arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class OrderDetailsLauncherImpl_Factory implements Factory<OrderDetailsLauncherImpl> {
  @Override
  public OrderDetailsLauncherImpl get() {
    return newInstance();
  }

  public static OrderDetailsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsLauncherImpl newInstance() {
    return new OrderDetailsLauncherImpl();
  }

  /**
   * One factory instance suffices because it holds no fields; it is built when first read.
   */
  private static final class InstanceHolder {
    static final OrderDetailsLauncherImpl_Factory INSTANCE = new OrderDetailsLauncherImpl_Factory();
  }
}
