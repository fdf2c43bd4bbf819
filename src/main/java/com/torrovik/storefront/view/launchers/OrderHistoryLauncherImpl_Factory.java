/*
 * Supplies OrderHistoryLauncherImpl objects through Dagger's Factory interface, building a fresh
 * launcher with no arguments on every get().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class OrderHistoryLauncherImpl_Factory implements Factory<OrderHistoryLauncherImpl> {
  @Override
  public OrderHistoryLauncherImpl get() {
    return newInstance();
  }

  /**
   * Hands back the same stateless factory each time instead of allocating one.
   */
  public static OrderHistoryLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderHistoryLauncherImpl newInstance() {
    return new OrderHistoryLauncherImpl();
  }

  private static final class InstanceHolder {
    static final OrderHistoryLauncherImpl_Factory INSTANCE = new OrderHistoryLauncherImpl_Factory();
  }
}
