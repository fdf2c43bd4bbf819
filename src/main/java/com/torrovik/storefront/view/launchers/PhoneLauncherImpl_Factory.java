/*
 * Supplies PhoneLauncherImpl objects through Dagger's Factory interface; every get() creates a new
 * launcher without arguments.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class PhoneLauncherImpl_Factory implements Factory<PhoneLauncherImpl> {
  @Override
  public PhoneLauncherImpl get() {
    return newInstance();
  }

  public static PhoneLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneLauncherImpl newInstance() {
    return new PhoneLauncherImpl();
  }

  /**
   * Built lazily on first access, giving create() one shared instance.
   */
  private static final class InstanceHolder {
    static final PhoneLauncherImpl_Factory INSTANCE = new PhoneLauncherImpl_Factory();
  }
}
