/*
 * Supplies MapsLauncherImpl objects through Dagger's Factory interface, building a new launcher
 * with no arguments on each get().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class MapsLauncherImpl_Factory implements Factory<MapsLauncherImpl> {
  @Override
  public MapsLauncherImpl get() {
    return newInstance();
  }

  public static MapsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapsLauncherImpl newInstance() {
    return new MapsLauncherImpl();
  }

  /**
   * INSTANCE is created once, when this class is first initialized.
   */
  private static final class InstanceHolder {
    static final MapsLauncherImpl_Factory INSTANCE = new MapsLauncherImpl_Factory();
  }
}
