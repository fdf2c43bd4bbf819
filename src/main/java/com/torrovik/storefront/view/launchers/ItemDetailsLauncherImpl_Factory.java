/*
 * Supplies ItemDetailsLauncherImpl objects through Dagger's Factory interface, where get() builds
 * a fresh launcher that takes no constructor arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class ItemDetailsLauncherImpl_Factory implements Factory<ItemDetailsLauncherImpl> {
  @Override
  public ItemDetailsLauncherImpl get() {
    return newInstance();
  }

  public static ItemDetailsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemDetailsLauncherImpl newInstance() {
    return new ItemDetailsLauncherImpl();
  }

  /**
   * Nested so the shared factory is built lazily, on first use of create().
   */
  private static final class InstanceHolder {
    static final ItemDetailsLauncherImpl_Factory INSTANCE = new ItemDetailsLauncherImpl_Factory();
  }
}
