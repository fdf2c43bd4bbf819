/*
 * Supplies UrlLauncherImpl objects through Dagger's Factory interface. The factory itself is one
 * shared instance, while get() and newInstance() build a new UrlLauncherImpl on every call because
 * it takes no dependencies.
 */
package com.torrovik.storefront.view.launchers.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UrlLauncherImpl_Factory implements Factory<UrlLauncherImpl> {
  @Override
  public UrlLauncherImpl get() {
    return newInstance();
  }

  // Returns the shared factory. The holder class is initialized only on first access, so the
  // instance is built once and later calls reuse it.
  public static UrlLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlLauncherImpl newInstance() {
    return new UrlLauncherImpl();
  }

  private static final class InstanceHolder {
    static final UrlLauncherImpl_Factory INSTANCE = new UrlLauncherImpl_Factory();
  }
}
