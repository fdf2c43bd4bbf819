/*
 * Hands out new HomeTabLauncherImpl objects from one shared, stateless factory, and each get()
 * builds another one.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class HomeTabLauncherImpl_Factory implements Factory<HomeTabLauncherImpl> {
  @Override
  public HomeTabLauncherImpl get() {
    return newInstance();
  }

  public static HomeTabLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabLauncherImpl newInstance() {
    return new HomeTabLauncherImpl();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HomeTabLauncherImpl_Factory INSTANCE = new HomeTabLauncherImpl_Factory();
  }
}
