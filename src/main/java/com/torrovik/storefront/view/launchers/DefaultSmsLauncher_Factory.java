/*
 * Supplies DefaultSmsLauncher objects through Dagger's Factory interface, with a new launcher
 * built on each get() call.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class DefaultSmsLauncher_Factory implements Factory<DefaultSmsLauncher> {
  @Override
  public DefaultSmsLauncher get() {
    return newInstance();
  }

  public static DefaultSmsLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSmsLauncher newInstance() {
    return new DefaultSmsLauncher();
  }

  /**
   * Class initialization is lazy, so INSTANCE exists only once create() has first been called.
   */
  private static final class InstanceHolder {
    static final DefaultSmsLauncher_Factory INSTANCE = new DefaultSmsLauncher_Factory();
  }
}
