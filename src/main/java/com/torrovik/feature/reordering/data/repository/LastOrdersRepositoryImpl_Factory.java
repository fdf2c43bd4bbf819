/*
 * Supplies new LastOrdersRepositoryImpl objects that need no dependencies, through one shared
 * stateless factory.
 */
package com.torrovik.feature.reordering.data.repository;

import dagger.internal.Factory;

public final class LastOrdersRepositoryImpl_Factory implements Factory<LastOrdersRepositoryImpl> {
  @Override
  public LastOrdersRepositoryImpl get() {
    return newInstance();
  }

  public static LastOrdersRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastOrdersRepositoryImpl newInstance() {
    return new LastOrdersRepositoryImpl();
  }

  /**
   * This holder class initialises INSTANCE on the first call to create(), and the JVM runs that
   * initialisation once, thread-safely.
   */
  private static final class InstanceHolder {
    static final LastOrdersRepositoryImpl_Factory INSTANCE = new LastOrdersRepositoryImpl_Factory();
  }
}
