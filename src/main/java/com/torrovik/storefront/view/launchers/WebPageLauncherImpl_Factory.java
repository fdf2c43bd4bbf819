/*
 * Supplies WebPageLauncherImpl objects through Dagger's Factory interface, with a fresh launcher
 * created on every get().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class WebPageLauncherImpl_Factory implements Factory<WebPageLauncherImpl> {
  @Override
  public WebPageLauncherImpl get() {
    return newInstance();
  }

  public static WebPageLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPageLauncherImpl newInstance() {
    return new WebPageLauncherImpl();
  }

  /**
   * Holds the one factory, built when create() first reads this class.
   */
  private static final class InstanceHolder {
    static final WebPageLauncherImpl_Factory INSTANCE = new WebPageLauncherImpl_Factory();
  }
}
