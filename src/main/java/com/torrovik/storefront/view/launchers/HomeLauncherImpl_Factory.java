/*
 * Supplies HomeLauncherImpl objects through Dagger's Factory interface; every get() constructs a
 * new launcher with no arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class HomeLauncherImpl_Factory implements Factory<HomeLauncherImpl> {
  @Override
  public HomeLauncherImpl get() {
    return newInstance();
  }

  /**
   * Each call returns the one shared factory held below.
   */
  public static HomeLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLauncherImpl newInstance() {
    return new HomeLauncherImpl();
  }

  private static final class InstanceHolder {
    static final HomeLauncherImpl_Factory INSTANCE = new HomeLauncherImpl_Factory();
  }
}
