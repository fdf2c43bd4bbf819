/*
 * Supplies CheckoutLauncherImpl objects through Dagger's Factory interface; create() hands out one
 * shared factory and get() builds a fresh launcher each time.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class CheckoutLauncherImpl_Factory implements Factory<CheckoutLauncherImpl> {
  @Override
  public CheckoutLauncherImpl get() {
    return newInstance();
  }

  public static CheckoutLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a launcher can be built without first obtaining a factory.
   */
  public static CheckoutLauncherImpl newInstance() {
    return new CheckoutLauncherImpl();
  }

  private static final class InstanceHolder {
    static final CheckoutLauncherImpl_Factory INSTANCE = new CheckoutLauncherImpl_Factory();
  }
}
