/*
 * Hands out new RewardsTabLauncherImpl objects from one shared, stateless factory, and each get()
 * builds another one.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class RewardsTabLauncherImpl_Factory implements Factory<RewardsTabLauncherImpl> {
  @Override
  public RewardsTabLauncherImpl get() {
    return newInstance();
  }

  public static RewardsTabLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardsTabLauncherImpl newInstance() {
    return new RewardsTabLauncherImpl();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final RewardsTabLauncherImpl_Factory INSTANCE = new RewardsTabLauncherImpl_Factory();
  }
}
