/*
 * Supplies AlterResponseLauncherImpl objects through Dagger's Factory interface; the launcher
 * takes no dependencies, so get() only delegates to newInstance().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class AlterResponseLauncherImpl_Factory implements Factory<AlterResponseLauncherImpl> {
  @Override
  public AlterResponseLauncherImpl get() {
    return newInstance();
  }

  /**
   * Returns the same lazily built factory on every call rather than allocating a new one.
   */
  public static AlterResponseLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlterResponseLauncherImpl newInstance() {
    return new AlterResponseLauncherImpl();
  }

  private static final class InstanceHolder {
    static final AlterResponseLauncherImpl_Factory INSTANCE = new AlterResponseLauncherImpl_Factory();
  }
}
