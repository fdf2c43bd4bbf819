/*
 * Supplies a new ItemDetailsV2LauncherImpl on every get() call, with no dependencies; create()
 * returns one shared factory instance.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class ItemDetailsV2LauncherImpl_Factory implements Factory<ItemDetailsV2LauncherImpl> {
  @Override
  public ItemDetailsV2LauncherImpl get() {
    // Delegating to newInstance means each call yields a distinct launcher, never a cached one.
    return newInstance();
  }

  public static ItemDetailsV2LauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemDetailsV2LauncherImpl newInstance() {
    return new ItemDetailsV2LauncherImpl();
  }

  private static final class InstanceHolder {
    static final ItemDetailsV2LauncherImpl_Factory INSTANCE = new ItemDetailsV2LauncherImpl_Factory();
  }
}
