/*
 * Supplies ShopsOnMapLauncherImpl objects through Dagger's Factory interface; every get() builds a
 * new launcher that takes no arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class ShopsOnMapLauncherImpl_Factory implements Factory<ShopsOnMapLauncherImpl> {
  @Override
  public ShopsOnMapLauncherImpl get() {
    return newInstance();
  }

  public static ShopsOnMapLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopsOnMapLauncherImpl newInstance() {
    return new ShopsOnMapLauncherImpl();
  }

  /**
   * Created once, on first use of create(), because the JVM initializes this class lazily.
   */
  private static final class InstanceHolder {
    static final ShopsOnMapLauncherImpl_Factory INSTANCE = new ShopsOnMapLauncherImpl_Factory();
  }
}
