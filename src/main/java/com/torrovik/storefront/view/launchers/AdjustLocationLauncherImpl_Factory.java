/*
 * Supplies AdjustLocationLauncherImpl objects through Dagger's Factory interface, sharing a single
 * factory instance among all callers.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class AdjustLocationLauncherImpl_Factory implements Factory<AdjustLocationLauncherImpl> {
  @Override
  public AdjustLocationLauncherImpl get() {
    // Each call builds a new launcher, because nothing is cached here.
    return newInstance();
  }

  public static AdjustLocationLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustLocationLauncherImpl newInstance() {
    return new AdjustLocationLauncherImpl();
  }

  private static final class InstanceHolder {
    /**
     * This is loaded only when create() first touches it.
     */
    private static final AdjustLocationLauncherImpl_Factory INSTANCE = new AdjustLocationLauncherImpl_Factory();
  }
}
