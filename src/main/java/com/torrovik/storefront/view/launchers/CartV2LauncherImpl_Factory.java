/*
 * Supplies a new CartV2LauncherImpl on every get() call, with no dependencies, through one shared
 * factory.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class CartV2LauncherImpl_Factory implements Factory<CartV2LauncherImpl> {
  @Override
  public CartV2LauncherImpl get() {
    return newInstance();
  }

  public static CartV2LauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartV2LauncherImpl newInstance() {
    return new CartV2LauncherImpl();
  }

  /**
   * INSTANCE is built on the first create() call, and class initialization runs it once, even
   * across threads.
   */
  private static final class InstanceHolder {
    static final CartV2LauncherImpl_Factory INSTANCE = new CartV2LauncherImpl_Factory();
  }
}
