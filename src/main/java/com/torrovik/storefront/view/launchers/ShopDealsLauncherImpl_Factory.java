/*
 * Supplies ShopDealsLauncherImpl objects through Dagger's Factory interface, with get() building a
 * new launcher each time and no dependencies involved.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class ShopDealsLauncherImpl_Factory implements Factory<ShopDealsLauncherImpl> {
  @Override
  public ShopDealsLauncherImpl get() {
    return newInstance();
  }

  public static ShopDealsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopDealsLauncherImpl newInstance() {
    return new ShopDealsLauncherImpl();
  }

  /**
   * Lazy holder idiom: INSTANCE is built when this class is first initialized.
   */
  private static final class InstanceHolder {
    static final ShopDealsLauncherImpl_Factory INSTANCE = new ShopDealsLauncherImpl_Factory();
  }
}
