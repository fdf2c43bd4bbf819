/*
 * Hands out new PastOrdersLauncherImpl objects from one shared, stateless factory, and each get()
 * builds another one.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class PastOrdersLauncherImpl_Factory implements Factory<PastOrdersLauncherImpl> {
  @Override
  public PastOrdersLauncherImpl get() {
    return newInstance();
  }

  public static PastOrdersLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PastOrdersLauncherImpl newInstance() {
    return new PastOrdersLauncherImpl();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PastOrdersLauncherImpl_Factory INSTANCE = new PastOrdersLauncherImpl_Factory();
  }
}
