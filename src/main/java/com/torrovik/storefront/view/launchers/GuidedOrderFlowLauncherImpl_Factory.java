/*
 * Supplies GuidedOrderFlowLauncherImpl objects through Dagger's Factory interface. The launcher
 * needs no dependencies, so one shared factory instance serves every caller while each get call
 * still builds a new launcher.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class GuidedOrderFlowLauncherImpl_Factory implements Factory<GuidedOrderFlowLauncherImpl> {
  @Override
  public GuidedOrderFlowLauncherImpl get() {
    return newInstance();
  }

  public static GuidedOrderFlowLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuidedOrderFlowLauncherImpl newInstance() {
    return new GuidedOrderFlowLauncherImpl();
  }

  /**
   * The nested holder class creates the shared factory lazily, on the first create call, and the
   * JVM initializes it only once.
   */
  private static final class InstanceHolder {
    private static final GuidedOrderFlowLauncherImpl_Factory INSTANCE = new GuidedOrderFlowLauncherImpl_Factory();
  }
}
