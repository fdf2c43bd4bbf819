/*
 * Supplies CartLauncherImpl objects through Dagger's Factory interface, building a new one on each
 * get() with no arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class CartLauncherImpl_Factory implements Factory<CartLauncherImpl> {
  @Override
  public CartLauncherImpl get() {
    return newInstance();
  }

  public static CartLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartLauncherImpl newInstance() {
    return new CartLauncherImpl();
  }

  /**
   * Lazy holder: INSTANCE is created the first time create() touches this class.
   */
  private static final class InstanceHolder {
    static final CartLauncherImpl_Factory INSTANCE = new CartLauncherImpl_Factory();
  }
}
