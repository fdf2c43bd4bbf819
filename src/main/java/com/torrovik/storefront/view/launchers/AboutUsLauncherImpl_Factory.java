/*
 * Supplies AboutUsLauncherImpl objects through Dagger's Factory interface; the launcher needs no
 * dependencies, so one shared factory serves all requests while get builds a new launcher each
 * call.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class AboutUsLauncherImpl_Factory implements Factory<AboutUsLauncherImpl> {
  @Override
  public AboutUsLauncherImpl get() {
    return newInstance();
  }

  public static AboutUsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutUsLauncherImpl newInstance() {
    return new AboutUsLauncherImpl();
  }

  private static final class InstanceHolder {
    static final AboutUsLauncherImpl_Factory INSTANCE = new AboutUsLauncherImpl_Factory();
  }
}
